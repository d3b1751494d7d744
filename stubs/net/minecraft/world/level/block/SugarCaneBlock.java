// Minecraft SugarCaneBlock 的替身
package net.minecraft.world.level.block;

public class SugarCaneBlock extends Block {
    public SugarCaneBlock(String name) { super(name); }
}
