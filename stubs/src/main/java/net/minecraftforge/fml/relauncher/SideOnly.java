package net.minecraftforge.fml.relauncher;

/**
 * Stand-in for Forge's marker of what exists on one side only; the stand-in game is the client.
 */
public @interface SideOnly {
    /**
     * Lacking Forge's runtime retention, it is never visible through reflection here.
     */
    Side value();
}
