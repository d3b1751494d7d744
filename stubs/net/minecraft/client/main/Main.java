// Minecraft 入口 Main 的替身
package net.minecraft.client.main;

import com.evrenor.safe_harvest.*;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Level LEVEL = new Level();

    // 像 Forge 一样加载本 Mod
    static void load() {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new SafeHarvestMod(context);
        for (Class<?> type : List.of(SafeHarvestHandler.class, SafeHarvestMod.ClientModEvents.class, Config.class)) {
            (type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
        }
        context.configs.forEach(spec -> context.getModEventBus().post(new ModConfigEvent()));
        List.of(new RegisterKeyMappingsEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent()).forEach(context.getModEventBus()::post);
    }

    public static void tick(boolean down, int... keys) {
        for (int key : keys) KeyMapping.set(key, down);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
    }

    public static boolean breakBlock(Player player, int y, Block block, int age) {
        BlockPos pos = new BlockPos(0, y, 0);
        LEVEL.put(pos, new BlockState(block, age));
        boolean kept = MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(LEVEL, pos, LEVEL.get(pos), player));
        System.out.println(block.name + ": " + (kept ? "kept" : "broken"));
        return kept;
    }

    /**
     * Unlike Minecraft's entry point, which parses its arguments and starts the client, this
     * ignores args, loads the mod, presses Shift+H and runs a fixed series of printed block
     * breaks.
     */
    public static void main(String[] args) {
        Player player = Minecraft.getInstance().player = new ServerPlayer();
        load();
        tick(true, GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_KEY_H);
        LEVEL.put(new BlockPos(0, 0, 0), new BlockState(Blocks.DIRT, 0));
        breakBlock(player, 1, Blocks.WHEAT, 3);
        breakBlock(player, 1, Blocks.WHEAT, 7);
        breakBlock(player, 1, Blocks.OAK_SAPLING, 0);
        breakBlock(player, 1, Blocks.SUGAR_CANE, 0);
        breakBlock(player, 2, Blocks.SUGAR_CANE, 0);
    }
}
