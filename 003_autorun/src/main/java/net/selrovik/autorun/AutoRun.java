/*
 * Client-side toggle that swaps the player's field_71158_b MovementInput for a Movement instance
 * that keeps adding forward motion, and swaps the captured original back when stopped. preInit
 * registers the key binding and puts this instance on the event bus. onKeyInput decides on each
 * key event whether to start or stop, handleAutoRun performs the swap, and Movement reads the
 * shared static isRunning flag each time func_78898_a runs.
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

@Mod(modid = "SimpleAutoRun", name = "SimpleAutoRun", version = "1.8-1.1", acceptableRemoteVersions = "*", acceptedMinecraftVersions = "[1.9.4]")
public class AutoRun {
	@Mod.Instance("SimpleAutoRun")
	public static AutoRun instance;

	private static KeyBinding autorun;
	private static boolean isRunning = false;
	private static MovementInput movement;
	private static float forward;
	/**
	 * Becomes true on the first handleAutoRun call, after which movement and mcinput are reused
	 * for every later toggle.
	 */
	private static boolean hasInput = false;
	private MovementInput mcinput;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		autorun = new KeyBinding("AutoRun", 45, "key.categories.movement");
		ClientRegistry.registerKeyBinding(autorun);
		// Needed so onKeyInput receives InputEvent.KeyInputEvent callbacks.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		if (Loader.isModLoaded("notenoughkeys")) {

		}
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// While running, a func_151468_f hit on field_74351_w, field_74368_y or the autorun
		// binding stops the run, so pressing the toggle again turns it off.
		if (isRunning) {
			GameSettings settings = Minecraft.func_71410_x().field_71474_y;
			if (settings.field_74351_w.func_151468_f() || settings.field_74368_y.func_151468_f()
					|| autorun.func_151468_f()) {
				handleAutoRun(false);
			}
		} else if (!isRunning && autorun.func_151468_f()) {
			handleAutoRun(true);
		}
	}

	private void handleAutoRun(boolean autorun) {
		// The player's own input is captured only here, before any swap, so mcinput always holds
		// the object to restore rather than a Movement.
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
		// Movement.func_78898_a checks this static flag, so clearing it also stops the forced
		// forward motion.
		isRunning = autorun;

		// Left or right control held: start sprinting
		if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
			player.func_70031_b(true);
		}
	}

	// Movement input that keeps walking forward while autorun is active
	public static class Movement extends MovementInput {
		private GameSettings gameSettings;

		public Movement(GameSettings settings) {
			this.gameSettings = settings;
		}

		public void func_78898_a()
		{
			// Both values restart from zero on each call so key contributions never accumulate.
			field_78902_a = 0.0F;
			field_78900_b = 0.0F;
			if (isRunning) {
				field_78900_b += 1.0F;
			}
			// Example: running with field_74370_x held gives field_78900_b 1+1=2 and field_78902_a
			// 1+1=2, which field_74311_E would then scale to 0.6 each.
			if (isRunning && gameSettings.field_74370_x.func_151470_d()) {
				field_78900_b += 1.0F;
				field_78902_a += 1.0F;
			}
			if (isRunning && gameSettings.field_74366_z.func_151470_d()) {
				field_78900_b += 1.0F;
				field_78902_a -= 1.0F;
			}

			if (gameSettings.field_74351_w.func_151468_f()) {
				field_78900_b += 1.0F;
			}
			if (gameSettings.field_74368_y.func_151468_f()) {
				field_78900_b -= 1.0F;
			}
			if (gameSettings.field_74370_x.func_151470_d()) {
				field_78902_a += 1.0F;
			}
			if (gameSettings.field_74366_z.func_151470_d()) {
				field_78902_a -= 1.0F;
			}
			field_78901_c = gameSettings.field_74314_A.func_151470_d();
			field_78899_d = gameSettings.field_74311_E.func_151470_d();
			if (field_78899_d) {
				field_78902_a = (float) (field_78902_a * 0.3D);
				field_78900_b = (float) (field_78900_b * 0.3D);
			}
		}
	}
}
