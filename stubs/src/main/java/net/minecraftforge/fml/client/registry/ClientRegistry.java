package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

/**
 * Stand-in for Forge's client registry: a registered key binding joins the game's key bindings.
 */
public class ClientRegistry {

    public static void registerKeyBinding(KeyBinding key) {
        // Appends to the settings' list; Forge instead replaces the settings' binding array with a
        // copy one longer.
        Minecraft.func_71410_x().field_71474_y.keyBindings.add(key);
    }
}
