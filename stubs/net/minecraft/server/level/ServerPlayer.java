// Minecraft ServerPlayer 的替身
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {}
