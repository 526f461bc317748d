/*
 * Checks the AutoRun mod's toggle key by loading the mod once through Loader, driving Minecraft's
 * press, release and tick with LWJGL key codes, and comparing tick's report strings. All tests
 * share one game, one player and one loaded mod. The @Before step therefore returns the player to
 * a stopped state with no queued presses before every test, whatever order JUnit picks. Key 45 is
 * the mod's binding; 17, 31, 30, 32, 57 and 42 are forward, back, left, right, jump and sneak in
 * GameSettings; 29 and 157 are the two Ctrl keys.
 */
package net.selrovik.autorun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.MovementInput;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of each part, shared by the three: the mod as the stand-in loader loads it, driven by the
 * stand-in game's key presses and ticks. The part's Minecraft version comes from its @Mod.
 */
public class AutoRunTest {

    private static final Minecraft game = Minecraft.func_71410_x();
    private static final EntityPlayerSP player = game.field_71439_g;
    private static final Mod mod = AutoRun.class.getAnnotation(Mod.class);
    private static MovementInput own;
    private static Object loaded;

    @BeforeClass
    public static void load() throws Exception {
        // Strips the brackets, so a range written as [1.12] gives 1.12, which Minecraft.tick
        // compares with "1.12" to choose field_192832_b as forward.
        game.version = mod.acceptedMinecraftVersions().replaceAll("[\\[\\]]", "");
        // Saved before loading, so later checks can tell the player's own input from the one the
        // mod puts in while running.
        own = player.field_71158_b;
        loaded = Loader.load(AutoRun.class);
    }

    @Before
    public void stopped() {
        // A different input object means a run is still on from an earlier test; pressing 45 again
        // switches it off.
        if (player.field_71158_b != own) {
            game.press(45);
        }
        for (KeyBinding binding : game.field_71474_y.keyBindings) {
            // Drains every counted press, so no leftover press count carries into this test.
            while (binding.func_151468_f()) {
            }
        }
        // Clears the sprint that the Ctrl test leaves on.
        player.func_70031_b(false);
    }

    private static void tick(String expected) {
        // Every expected report ends this way: not sprinting, and an input whose simple name is
        // Movement, so a tick only matches while the mod's input is in place.
        assertEquals(expected + " sprinting=false input=Movement", game.tick());
    }

    @Test
    public void loadingRegistersTheKey() {
        assertSame(loaded, AutoRun.instance);
        assertTrue(Loader.isModLoaded(mod.modid()));
        // Matches KeyBinding.toString, which is description, key code and category joined by
        // spaces.
        assertTrue(game.field_71474_y.keyBindings.toString().contains("AutoRun 45 key.categories.movement"));
    }

    /**
     * Two ticks with the key held must both give the expected report; after release, the run goes
     * back to plain forward 1.0.
     */
    private static void hold(int key, String expected) {
        game.press(key);
        tick(expected);
        tick(expected);
        game.release(key);
        tick("forward=1.0 strafe=0.0 jump=false sneak=false");
    }

    @Test
    public void startingWalksForwardWithStrafeJumpAndSneakWhileHeld() {
        // On 1.9.4 a held side key gives forward and strafe 2.0, on other versions 1.0; the right
        // key (32) gets the same values with strafe negated, e.g. "strafe=-1.0".
        String strafe = game.version.equals("1.9.4") ? "forward=2.0 strafe=2.0" : "forward=1.0 strafe=1.0";
        game.press(45);
        tick("forward=1.0 strafe=0.0 jump=false sneak=false");
        hold(30, strafe + " jump=false sneak=false");
        hold(32, strafe.replace("strafe=", "strafe=-") + " jump=false sneak=false");
        hold(57, "forward=1.0 strafe=0.0 jump=true sneak=false");
        // Sneaking scales forward from 1.0 down to 0.3 while the run continues.
        hold(42, "forward=0.3 strafe=0.0 jump=false sneak=true");
    }

    @Test
    public void ctrlAtTheToggleSprints() {
        // A start without Ctrl held must not sprint.
        game.press(45);
        assertFalse(player.isSprinting());
        for (int ctrl : new int[] {29, 157}) {
            // Stops the run and clears sprinting, then starts it again with this Ctrl key held,
            // which must set sprinting.
            game.press(45);
            player.func_70031_b(false);
            game.press(ctrl);
            game.press(45);
            game.release(ctrl);
            assertTrue(player.isSprinting());
        }
    }

    @Test
    public void forwardBackOrTheKeyAgainGivesTheOwnInputBack() {
        game.press(45);
        MovementInput movement = player.field_71158_b;
        // Forward, back and the toggle key itself each stop the run and restore the saved input;
        // pressing 45 again restarts it with the same input object as before, not a new one.
        for (int key : new int[] {17, 31, 45}) {
            game.press(key);
            assertSame(own, player.field_71158_b);
            game.press(45);
            assertSame(movement, player.field_71158_b);
        }
    }

    @Test
    public void otherKeysNeitherStopNorStart() {
        game.press(45);
        // Jump during a run leaves the mod's input in place.
        game.press(57);
        assertNotSame(own, player.field_71158_b);
        game.press(45);
        // After the run is stopped, forward must not start it again.
        game.press(17);
        assertSame(own, player.field_71158_b);
    }
}
