// Minecraft InputConstants 的替身
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
