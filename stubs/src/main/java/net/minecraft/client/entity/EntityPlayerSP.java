package net.minecraft.client.entity;

import net.minecraft.util.MovementInput;

/**
 * Stand-in for Minecraft's client player: its input, and whether it sprints.
 */
public class EntityPlayerSP {

    /**
     * A plain MovementInput whose update does nothing; the game gives the player one that reads
     * the movement keys.
     */
    public MovementInput field_71158_b = new MovementInput();
    private boolean sprinting;

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSprinting() {
        return sprinting;
    }
}
