package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the LWJGL keyboard, a device: the stand-in game marks keys held and released.
 */
public class Keyboard {

    public static final int KEY_LCONTROL = 29;
    public static final int KEY_RCONTROL = 157;

    private static final Set<Integer> held = new HashSet<Integer>();

    /**
     * Reads the set that setKeyDown fills, not a device; LWJGL also throws unless Keyboard.create
     * ran first.
     */
    public static boolean isKeyDown(int key) {
        return held.contains(key);
    }

    public static void setKeyDown(int key, boolean down) {
        if (down) {
            held.add(key);
        } else {
            held.remove(key);
        }
    }
}
