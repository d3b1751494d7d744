/*
 * Holds the mod's four settings: each is defined with a default on one shared builder, the builder
 * is then sealed into SPEC, and onLoad copies the current values into public static fields that
 * the rest of the mod reads directly. Those fields keep Java defaults (false, 0, null) until a
 * ModConfigEvent reaches onLoad.
 */
package com.evrenor.safe_harvest;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

// Mod的配置，加载时读入静态字段
@Mod.EventBusSubscriber(modid = SafeHarvestMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.ConfigValue<Boolean> LOG_DIRT_BLOCK = BUILDER.define("logDirtBlock", true);
    private static final ForgeConfigSpec.ConfigValue<Integer> MAGIC_NUMBER = BUILDER.define("magicNumber", 42);
    private static final ForgeConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER.define("magicNumberIntroduction", "The magic number is... ");
    private static final ForgeConfigSpec.ConfigValue<List<String>> ITEMS = BUILDER.define("items", List.of("minecraft:iron_ingot"));
    /**
     * Built after the four define calls because static initializers run top to bottom; a value
     * defined below this line would be left out of the spec.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean logDirtBlock;
    public static int magicNumber;
    public static String magicNumberIntroduction;
    public static List<String> items;

    @SubscribeEvent
    public static void onLoad(ModConfigEvent event) {
        logDirtBlock = LOG_DIRT_BLOCK.get();
        magicNumber = MAGIC_NUMBER.get();
        magicNumberIntroduction = MAGIC_NUMBER_INTRODUCTION.get();
        items = ITEMS.get();
    }
}
