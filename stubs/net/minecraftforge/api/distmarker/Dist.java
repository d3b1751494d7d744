// Forge Dist 的替身
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT }
