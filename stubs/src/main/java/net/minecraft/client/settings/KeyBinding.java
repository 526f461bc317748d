package net.minecraft.client.settings;

/**
 * Stand-in for Minecraft's key binding: it counts the presses of its key, and func_151468_f uses
 * one up; func_151470_d tells whether the key is held.
 */
public class KeyBinding {

    private final String description;
    private final int keyCode;
    private final String category;
    private int presses;
    private boolean held;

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

    public boolean func_151470_d() {
        return held;
    }

    /**
     * Each binding checks the key itself; the game sets held state and press counts through static
     * methods over all bindings.
     */
    public void setKeyDown(int key, boolean down) {
        if (key == keyCode) {
            held = down;
            if (down) {
                presses++;
            }
        }
    }

    @Override
    public String toString() {
        return description + " " + keyCode + " " + category;
    }
}
