package net.minecraft.client.settings;

/**
 * Stand-in for Minecraft's key binding: it counts the presses of its key, and func_151468_f uses
 * one up.
 */
public class KeyBinding {

    private final String description;
    private final int keyCode;
    private final String category;
    private int presses;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    public boolean func_151468_f() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public void press(int key) {
        if (key == keyCode) {
            presses++;
        }
    }

    @Override
    public String toString() {
        return description + " " + keyCode + " " + category;
    }
}
