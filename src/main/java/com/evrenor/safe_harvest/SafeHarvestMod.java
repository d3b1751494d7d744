/*
 * Sets up the mod and holds the client-side switches that SafeHarvestHandler reads: whether
 * safe-harvest mode is on and whether messages are shown. The constructor adds lifecycle listeners
 * to the mod bus, registers this instance and the handler class on the Forge bus, and then
 * registers the config spec. Key mappings are created only when their registration event fires.
 * onClientTick runs every client tick and turns held keys into one-shot toggles by comparing each
 * key's current state with a lock remembered from earlier ticks.
 */
package com.evrenor.safe_harvest;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.logging.LogUtils;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

// @Mod注解表明这是一个Mod的主类
@Mod(SafeHarvestMod.MOD_ID)
public class SafeHarvestMod {
    // Mod的唯一ID，用于资源定位和注册表键
    public static final String MOD_ID = "safe_harvest";

    // 获取日志记录器，方便输出调试信息
    private static final Logger LOGGER = LogUtils.getLogger();

    // 安全模式开关状态，静态变量以便在任何地方访问
    private static boolean safeHarvestMode = false;
    
    // 提示信息开关
    public static boolean showMessages = true;


    // 状态锁，防止快捷键一次按下被识别为多次，是检测切换逻辑的关键
    private static boolean wasKeyPressed = false;
    
    // 用于切换提示信息开关的状态锁
    private static boolean wasMessagesKeyPressed = false;


    // 声明按键映射，用于键盘按键与游戏功能绑定
    private static KeyMapping toggleSafeHarvestKey;

    // 用于切换提示信息开关的按键映射
    private static KeyMapping toggleMessagesKey;


    // Mod的构造函数，传入FML的加载上下文
    public SafeHarvestMod(FMLJavaModLoadingContext context) {
        // 获取Mod事件总线，用于注册Mod生命周期相关的事件监听器
        IEventBus modEventBus = context.getModEventBus();

        // 将Mod主类中的帮助方法注册到事件总线，当对应事件发生时会自动调用这些方法
        modEventBus.addListener(this::commonSetup);
        // onClientTick calls isDown on the fields this listener fills, so it depends on this
        // registration having happened first.
        modEventBus.addListener(this::registerKeyMappings); // 注册按键的特定事件
        modEventBus.addListener(this::addCreative); // 将物品添加到创造模式物品栏

        // 将本类注册到Forge事件总线以监听游戏运行时事件（如在本类中编写的onClientTick）
        MinecraftForge.EVENT_BUS.register(this);
        
        // 手动将事件处理器类注册到Forge事件总线
        MinecraftForge.EVENT_BUS.register(SafeHarvestHandler.class);


        // 注册Mod的配置文件
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    // 事件处理器方法，用于向Minecraft注册新的按键映射
    private void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // 创建一个按键映射
        toggleSafeHarvestKey = new KeyMapping(
            "key.safe_harvest.toggle", // 翻译键
            InputConstants.Type.KEYSYM, // 按键类型
            GLFW.GLFW_KEY_H, // 默认按键 'H'
            "key.categories.safe_harvest" // 按键分类
        );
        event.register(toggleSafeHarvestKey); // 注册

        // 创建用于切换提示信息的按键映射
        toggleMessagesKey = new KeyMapping(
            "key.safe_harvest.toggle_messages",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_M, // 默认按键 'M'
            "key.categories.safe_harvest"
        );
        event.register(toggleMessagesKey);
    }

    /**
     * 事件处理器方法，在客户端的游戏刻调用
     * 用于核心的按键检测与切换逻辑
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // --- 安全模式切换逻辑 ---
        // 检查组合键是否“真正按下” (Shift+H)
        boolean isKeyCurrentlyPressed = toggleSafeHarvestKey.isDown() && Minecraft.getInstance().options.keyShift.isDown();
        
        // "满足条件"的核心：检测“此时按下”与“之前未按下”的“状态变化”
        // 只有当这两个条件同时成立时，才执行动作
        if (isKeyCurrentlyPressed && !wasKeyPressed) {
            // 切换安全模式的布尔值
            safeHarvestMode = !safeHarvestMode;
            
            // 给予玩家即时的文字反馈
            // 使用 displayClientMessage 在快捷栏上方显示一条短暂信息
            String messageKey = safeHarvestMode ? "message.safe_harvest.enabled" : "message.safe_harvest.disabled";
            // Passing true shows the text in the action bar above the hotbar instead of in chat.
            Minecraft.getInstance().player.displayClientMessage(Component.translatable(messageKey), true);

            // If Shift+H is held for twenty ticks, the toggle happens only on the first tick; on
            // later ticks the lock is set, so neither branch runs until the combination is
            // released. Releasing only Shift also counts as a release, so pressing Shift again
            // while H is still held toggles once more.
            wasKeyPressed = true; // 设置状态锁，防止重复切换
        } else if (!isKeyCurrentlyPressed) {
            // 当组合键放开时，重置状态锁，允许下一次切换
            wasKeyPressed = false;
        }

        // --- 提示信息开关逻辑 ---
        // 这部分逻辑独立于上面的安全模式开关，它只切换提示信息的显示
        if (toggleMessagesKey.isDown() && !wasMessagesKeyPressed) {
            // The M key needs no Shift and has its own lock, so it toggles once per press,
            // independently of the mode toggle. The confirmation below is shown even when messages
            // have just been switched off.
            showMessages = !showMessages;
            
            String messageKey = showMessages ? "message.safe_harvest.messages_enabled" : "message.safe_harvest.messages_disabled";
            Minecraft.getInstance().player.displayClientMessage(Component.translatable(messageKey), true);
            
            wasMessagesKeyPressed = true;
        } else if (!toggleMessagesKey.isDown()) {
            wasMessagesKeyPressed = false;
        }
    }

    // 提供一个公共的静态方法，供其他类（如SafeHarvestHandler）来安全地检查安全模式是否开启
    public static boolean isSafeHarvestMode() {
        // Only the key handler writes safeHarvestMode; this getter gives other classes read-only
        // access.
        return safeHarvestMode;
    }

    /**
     * Logs startup diagnostics from Config values; the dirt block's registry name is logged only
     * when that option is set.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");

        if (Config.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.DIRT));

        // The introduction text and the number are concatenated directly, so any spacing has to
        // come from the introduction string.
        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);

        // Logs one line per configured item; an empty collection logs nothing.
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item));
    }

    /**
     * Adds nothing, so every creative tab stays unchanged.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // 此处可用于添加自定义物品到创造模式标签页
    }

    // 您可以使用@SubscribeEvent和@EventBusSubscriber注解自动订阅指定类上或内部类上的事件
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // 仅在客户端运行的代码
            LOGGER.info("HELLO FROM CLIENT SETUP");
            // Logs the name of the current user from the client session.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
        }
    }
}
