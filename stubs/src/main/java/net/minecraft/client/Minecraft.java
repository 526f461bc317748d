package net.minecraft.client;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.MovementInput;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the game, a host that is not rebuilt here: it loads one mod, then takes key presses,
 * key releases and ticks from standard input.
 * Usage: java -cp stubs/target/classes:PART/target/classes net.minecraft.client.Minecraft VERSION MODCLASS
 */
public class Minecraft {

    private static final Minecraft game = new Minecraft();

    public GameSettings field_71474_y = new GameSettings();
    public EntityPlayerSP field_71439_g = new EntityPlayerSP();
    /** The Minecraft version: 1.12 keeps forward in field_192832_b, the older ones in field_78900_b. */
    public String version = "1.12";

    public static Minecraft func_71410_x() {
        return game;
    }

    public void press(int key) {
        setKeyDown(key, true);
    }

    public void release(int key) {
        setKeyDown(key, false);
    }

    private void setKeyDown(int key, boolean down) {
        Keyboard.setKeyDown(key, down);
        for (KeyBinding binding : field_71474_y.keyBindings) {
            binding.setKeyDown(key, down);
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    public String tick() {
        MovementInput input = field_71439_g.field_71158_b;
        // A tick here only updates the input and reports it; Minecraft's own tick also runs the
        // player's living update, which is where the game updates the input.
        input.func_78898_a();
        float forward = version.equals("1.12") ? input.field_192832_b : input.field_78900_b;
        return "forward=" + forward + " strafe=" + input.field_78902_a + " jump=" + input.field_78901_c
                + " sneak=" + input.field_78899_d + " sprinting=" + field_71439_g.isSprinting()
                + " input=" + input.getClass().getSimpleName();
    }

    public static void main(String[] args) throws Exception {
        game.version = args[0];
        Loader.load(Class.forName(args[1]));
        for (KeyBinding binding : game.field_71474_y.keyBindings) {
            System.out.println("key " + binding);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split(" +");
            if (words[0].equals("press")) {
                game.press(Integer.parseInt(words[1]));
            } else if (words[0].equals("release")) {
                game.release(Integer.parseInt(words[1]));
            } else if (words[0].equals("tick")) {
                System.out.println(game.tick());
            }
        }
    }
}
