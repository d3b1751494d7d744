// Minecraft Blocks 的替身
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block DIRT = new Block("dirt");
    public static final Block WHEAT = new CropBlock("wheat");
    public static final Block OAK_SAPLING = new SaplingBlock("oak_sapling");
    public static final Block SUGAR_CANE = new SugarCaneBlock("sugar_cane");
}
