// Minecraft CropBlock 的替身
package net.minecraft.world.level.block;

public class CropBlock extends Block {
    public CropBlock(String name) { super(name); }

    public boolean isMaxAge(net.minecraft.world.level.block.state.BlockState state) { return state.age() >= 7; }
}
