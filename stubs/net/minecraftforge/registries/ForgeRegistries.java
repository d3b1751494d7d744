// Forge ForgeRegistries 的替身
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static final ForgeRegistries BLOCKS = new ForgeRegistries();

    /**
     * Builds a String from the name; Forge returns a ResourceLocation.
     */
    public String getKey(net.minecraft.world.level.block.Block block) { return "minecraft:" + block.name; }
}
