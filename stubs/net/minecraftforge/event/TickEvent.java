// Forge TickEvent 的替身
package net.minecraftforge.event;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Has no phase; Forge posts this twice per tick, START and END.
     */
    public static class ClientTickEvent extends TickEvent {}
}
