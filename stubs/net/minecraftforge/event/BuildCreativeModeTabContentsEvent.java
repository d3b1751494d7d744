// Forge BuildCreativeModeTabContentsEvent 的替身
package net.minecraftforge.event;

public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.eventbus.api.Event {}
