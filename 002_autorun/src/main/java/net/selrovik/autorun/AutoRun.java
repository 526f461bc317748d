/*
 * Adds a key binding that toggles automatic forward movement for the local player. preInit
 * registers the binding and this object on the Forge event bus, so key events reach onKeyInput,
 * which starts or stops the run through handleAutoRun. handleAutoRun swaps the player's
 * MovementInput between a Movement instance and the input the player had when first toggled.
 * Movement reads the static isRunning flag on each update, so the flag and the swap must change
 * together.
 */
package net.selrovik.autorun;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.MovementInput;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.VERSION, acceptableRemoteVersions = "*", acceptedMinecraftVersions = "[1.8.9]")
public class AutoRun {

    @Mod.Instance(Reference.MOD_ID)
    public static AutoRun instance;

    private static KeyBinding autorun;
    private static boolean isRunning = false;
    private static MovementInput movement;
    private static float forward;
    private static boolean hasInput = false;
    private MovementInput mcinput;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {

        // Registered under the movement category with default key code 45, so players can rebind
        // it in the controls menu.
        autorun = new KeyBinding("AutoRun", 45, "key.categories.movement");
        ClientRegistry.registerKeyBinding(autorun);
        // Without this registration the @SubscribeEvent method below would never receive key
        // events.
        MinecraftForge.EVENT_BUS.register(this);

    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {

        if (Loader.isModLoaded("notenoughkeys")) {

        }
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {

        if (isRunning) {
            GameSettings settings = Minecraft.func_71410_x().field_71474_y;
            // While running, pressing either of these two settings bindings, or the autorun key
            // again, stops the run.
            if (settings.field_74351_w.func_151468_f() || settings.field_74368_y.func_151468_f() || autorun.func_151468_f()) {
                handleAutoRun(false);
            }
        } else if (!isRunning && autorun.func_151468_f()) {
            handleAutoRun(true);
        }
    }

    private void handleAutoRun(boolean autorun) {

        // The player's own input is captured only on the first call and reused afterwards, so
        // stopping always restores that first saved object rather than a Movement.
        if (!hasInput) {
            hasInput = true;
            GameSettings settings = Minecraft.func_71410_x().field_71474_y;
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            movement = new Movement(settings);
            mcinput = player.field_71158_b;
        }

        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        forward = 0.0F;

        if (autorun) {
            player.field_71158_b = movement;
        } else {
            player.field_71158_b = mcinput;
        }
        // Movement consults this flag on every update, so the swap above and this flag stay in
        // step.
        isRunning = autorun;
        // sprint while either control key is held
        if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
            player.func_70031_b(true);
        }
    }

    /**
     * A movement input whose values are rebuilt from zero on every update call, with one extra
     * forward step added while isRunning is set.
     */
    public static class Movement extends MovementInput {

        private GameSettings gameSettings;

        public Movement(GameSettings settings) {
            this.gameSettings = settings;
        }

        public void func_78898_a() {
            this.field_78902_a = 0.0F;
            this.field_78900_b = 0.0F;
            if (this.gameSettings.field_74351_w.func_151468_f()) {
                this.field_78900_b += 1.0F;
            }

            // Worked values: running alone gives 1.0; running with the first binding also pressed
            // gives 2.0; running with the opposing binding gives 0.0.
            if (AutoRun.isRunning) {
                this.field_78900_b += 1.0F;
            }

            if (this.gameSettings.field_74368_y.func_151468_f()) {
                this.field_78900_b -= 1.0F;
            }

            if (this.gameSettings.field_74370_x.func_151470_d()) {
                this.field_78902_a += 1.0F;
            }

            if (this.gameSettings.field_74366_z.func_151470_d()) {
                this.field_78902_a -= 1.0F;
            }

            this.field_78901_c = this.gameSettings.field_74314_A.func_151470_d();
            this.field_78899_d = this.gameSettings.field_74311_E.func_151470_d();
            // When this boolean is set, both axes are scaled by 0.3, so a running value of 1.0
            // becomes 0.3.
            if (this.field_78899_d) {
                this.field_78902_a = (float) (this.field_78902_a * 0.3D);
                this.field_78900_b = (float) (this.field_78900_b * 0.3D);
            }
        }
    }

}
