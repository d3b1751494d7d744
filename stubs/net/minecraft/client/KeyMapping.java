// Minecraft KeyMapping 的替身
package net.minecraft.client;

import java.util.*;

public record KeyMapping(String name, com.mojang.blaze3d.platform.InputConstants.Type type, int keyCode, String category) {
    private static final Set<Integer> DOWN = new HashSet<>();

    /**
     * Reads one shared set of key codes, unlike Minecraft's per-mapping down flag.
     */
    public boolean isDown() { return DOWN.contains(keyCode); }
    public static void set(int keyCode, boolean down) { if (down) DOWN.add(keyCode); else DOWN.remove(keyCode); }
}
