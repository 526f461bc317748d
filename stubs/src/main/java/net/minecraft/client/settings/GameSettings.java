package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Minecraft's settings: the six movement keys, and all the key bindings the game holds.
 */
public class GameSettings {

    public KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding field_74368_y = new KeyBinding("key.back", 31, "key.categories.movement");
    public KeyBinding field_74370_x = new KeyBinding("key.left", 30, "key.categories.movement");
    public KeyBinding field_74366_z = new KeyBinding("key.right", 32, "key.categories.movement");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");

    /**
     * Only the six movement keys, in a growable list; the game holds many more bindings, in an
     * array.
     */
    public final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>(Arrays.asList(field_74351_w,
            field_74368_y, field_74370_x, field_74366_z, field_74314_A, field_74311_E));
}
