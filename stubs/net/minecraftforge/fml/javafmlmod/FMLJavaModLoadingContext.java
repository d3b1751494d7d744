// Forge FMLJavaModLoadingContext 的替身
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private final IEventBus modEventBus = new IEventBus();
    public final List<ForgeConfigSpec> configs = new ArrayList<>();

    public IEventBus getModEventBus() { return modEventBus; }
    /**
     * Ignores type; Forge also builds a ModConfig for the spec.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(spec); }
}
