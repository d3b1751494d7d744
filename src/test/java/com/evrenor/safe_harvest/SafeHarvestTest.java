/*
 * Runs the mod end to end against the stub game. A static block sends stdout and stderr into one
 * buffer and runs Main.main once. Some tests only search that buffer for the output of main's
 * scripted block breaks. Others press keys, break blocks and check the message key the player last
 * got. Safe mode, message display and held keys carry over between tests, so the interactive tests
 * call reset first.
 */
package com.evrenor.safe_harvest;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class SafeHarvestTest {
    static final int SHIFT = GLFW_KEY_LEFT_SHIFT, H = GLFW_KEY_H, M = GLFW_KEY_M;
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static {
        System.setOut(new PrintStream(OUT));
        // System.out is already the buffering stream at this point, so error output also lands in
        // OUT.
        System.setErr(System.out);
        Main.main(null);
    }
    /**
     * Declared after the static block so it is read after Main.main has set the player; declared
     * above the block, it would be null.
     */
    static final Player PLAYER = Minecraft.getInstance().player;

    static void shown(String lines) {
        assertTrue(OUT.toString().contains(lines));
    }

    /**
     * Clears lastMessage first so that a tick showing nothing compares as null, then adds the
     * message.safe_harvest. prefix to the expected key, so "enabled" becomes
     * message.safe_harvest.enabled.
     */
    static void tick(String message, boolean down, int... keys) {
        PLAYER.lastMessage = null;
        Main.tick(down, keys);
        assertEquals(message == null ? null : "message.safe_harvest." + message, PLAYER.lastMessage);
    }

    /**
     * Releases all three keys and presses Shift+H only if the mode differs from the wanted one,
     * leaving that toggle's message unchecked. It then releases Shift and H, expecting no message,
     * and turns messages back on.
     */
    static void reset(boolean safe) {
        Main.tick(false, SHIFT, H, M);
        if (SafeHarvestMod.isSafeHarvestMode() != safe) Main.tick(true, SHIFT, H);
        tick(null, false, SHIFT, H);
        SafeHarvestMod.showMessages = true;
    }

    @Test
    void loadRegistersKeysAndLogsSetup() {
        // Matches the stub KeyMapping record's toString; the two keys differ only in the name
        // suffix and the key code.
        String key = "KeyMapping[name=key.safe_harvest.toggle%s, type=KEYSYM, keyCode=%d, category=key.categories.safe_harvest]";
        assertEquals("[" + key.formatted("", H) + ", " + key.formatted("_messages", M) + "]", Minecraft.getInstance().options.keyMappings.toString());
        shown("DIRT BLOCK >> minecraft:dirt\n");
        shown("The magic number is... 42\n");
        shown("ITEM >> minecraft:iron_ingot\n");
        shown("NAME >> " + System.getProperty("user.name") + "\n");
    }

    @Test
    void shiftHTogglesSafeModeOnce() {
        reset(false);
        // With safe mode off, the sapling break is not canceled.
        assertFalse(Main.breakBlock(PLAYER, 1, Blocks.OAK_SAPLING, 0));
        // H alone does nothing and adding Shift enables the mode once. Holding both keys or
        // releasing H shows nothing, and a fresh H press with Shift still held disables the mode.
        tick(null, true, H);
        tick("enabled", true, SHIFT);
        tick(null, true);
        tick(null, false, H);
        tick("disabled", true, H);
    }

    @Test
    void mTogglesMessages() {
        reset(true);
        tick("messages_disabled", true, M);
        tick(null, false, M);
        // Safe mode still keeps the sapling, but with messages off nothing is shown.
        assertTrue(Main.breakBlock(PLAYER, 1, Blocks.OAK_SAPLING, 0));
        assertNull(PLAYER.lastMessage);
        tick("messages_enabled", true, M);
    }

    @Test
    void unripeCropIsKept() {
        // Relies on main's run in safe mode: wheat at age 3 is kept with not_ready, then wheat at
        // age 7 is broken.
        shown("message.safe_harvest.not_ready\nwheat: kept\nwheat: broken");
    }

    @Test
    void saplingIsKept() {
        shown("message.safe_harvest.sapling_protected\noak_sapling: kept");
        reset(true);
        // A plain Player, unlike the ServerPlayer that main uses, is not stopped, even in safe
        // mode.
        assertFalse(Main.breakBlock(new Player(), 1, Blocks.OAK_SAPLING, 0));
    }

    @Test
    void bottomSugarCaneIsKept() {
        // The cane at y=1 stands on the dirt main placed at y=0 and is kept; the cane at y=2
        // stands on that cane and is broken.
        shown("message.safe_harvest.sugar_cane_protected\nsugar_cane: kept\nsugar_cane: broken");
    }
}
