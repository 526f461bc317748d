package net.minecraft.util;

/**
 * Stand-in for Minecraft's player input: strafe, forward (field_78900_b up to 1.9.4, field_192832_b
 * in 1.12), jump and sneak, and the per-tick update, which does nothing here.
 */
public class MovementInput {

    public float field_78902_a;
    public float field_78900_b;
    public float field_192832_b;
    public boolean field_78901_c;
    public boolean field_78899_d;

    public void func_78898_a() {
    }
}
