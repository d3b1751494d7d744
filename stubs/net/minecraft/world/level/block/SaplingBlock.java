// Minecraft SaplingBlock 的替身
package net.minecraft.world.level.block;

public class SaplingBlock extends Block {
    public SaplingBlock(String name) { super(name); }
}
