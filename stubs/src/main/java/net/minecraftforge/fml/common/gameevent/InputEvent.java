package net.minecraftforge.fml.common.gameevent;

/**
 * Stand-in for Forge's input events: the stand-in game posts a KeyInputEvent on each key press and
 * release.
 */
public class InputEvent {

    /**
     * Unlike Forge's, it derives from no Event class.
     */
    public static class KeyInputEvent extends InputEvent {
    }
}
