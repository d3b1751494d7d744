// Minecraft Minecraft 的替身
package net.minecraft.client;

import java.util.*;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public Player player;

    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Takes the name from the user.name property; Minecraft returns the signed-in account.
     */
    public User getUser() { return new User(System.getProperty("user.name")); }

    public static class Options {
        public final KeyMapping keyShift = new KeyMapping("key.sneak", com.mojang.blaze3d.platform.InputConstants.Type.KEYSYM, org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
        public final List<KeyMapping> keyMappings = new ArrayList<>();
    }

    public record User(String getName) {}
}
