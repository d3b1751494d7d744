// Minecraft Player 的替身
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

public class Player {
    public String lastMessage;

    /**
     * Prints and stores the key and ignores actionBar; Minecraft's base Player does nothing here.
     */
    public void displayClientMessage(Component message, boolean actionBar) { System.out.println(lastMessage = message.key()); }
}
