// Minecraft Block 的替身
package net.minecraft.world.level.block;

public class Block {
    public final String name;

    public Block(String name) { this.name = name; }
}
