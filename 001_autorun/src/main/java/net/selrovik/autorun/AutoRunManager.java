/*
 * Toggles automatic forward movement on the client by swapping the player's movement input object.
 * Key events reach onKeyInput, which decides whether to start or stop and calls handleAutoRun.
 * handleAutoRun keeps the player's own input on first use and installs either that object or a
 * Movement instance. Movement reads the static isRunning flag on every update, so the flag and the
 * installed object must change together.
 */
package net.selrovik.autorun;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.MovementInput;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class AutoRunManager{

    /**
     * These are static, so they are shared with Movement; hasInput limits the capture in
     * handleAutoRun to one time.
     */
    private static boolean isRunning = false, hasInput = false;
    private static MovementInput movement;
    private static float forward;
    private MovementInput mcinput;
    private KeyBinding autorun;

    public AutoRunManager(KeyBinding autorun){
        this.autorun = autorun;
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onKeyInput(InputEvent.KeyInputEvent event){

        // While running, the forward key, the back key or the toggle key itself ends auto-run;
        // otherwise only the toggle key starts it.
        if(isRunning){
            GameSettings settings = Minecraft.func_71410_x().field_71474_y;
            if(settings.field_74351_w.func_151468_f() || settings.field_74368_y.func_151468_f() || autorun.func_151468_f()){
                handleAutoRun(false);
            }
        }else if(!isRunning && autorun.func_151468_f()){
            handleAutoRun(true);
        }

    }

    private void handleAutoRun(boolean autorun){
        // On the first call only, this builds the Movement and keeps the player's current input
        // for restoring later; later calls reuse both.
        if(!hasInput){
            hasInput = true;
            GameSettings settings = Minecraft.func_71410_x().field_71474_y;
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            movement = new Movement(settings);
            mcinput = player.field_71158_b;
        }

        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        forward = 0;

        // Swapping this object is what switches auto-run on or off; isRunning below must match it.
        if(autorun){
            player.field_71158_b = movement;
        }else{
            player.field_71158_b = mcinput;
        }

        isRunning = autorun;

        // Either control key is read straight from the keyboard, and only at the moment of
        // toggling.
        if(Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)){
            player.func_70031_b(true);
        }
    }


    @SideOnly(Side.CLIENT)
    public static class Movement extends MovementInput{

        private GameSettings gameSettings;

        public Movement(GameSettings settings){
            this.gameSettings = settings;
        }

        /**
         * Updates the movement state from the keyboard, adding forward motion while auto-running
         */
        public void func_78898_a(){
            // Both axes restart from zero on each update, so nothing accumulates; for example,
            // running with the back key gives 1 - 1 = 0, and running while sneaking gives 1 × 0.3
            // = 0.3.
            this.field_78902_a = 0;
            this.field_192832_b = 0;

            if(AutoRunManager.isRunning){
                this.field_192832_b += 1.0F;
            }

            if(this.gameSettings.field_74351_w.func_151468_f()){ //field_74351_w = forwardKey
                ++this.field_192832_b;
            }

            if(this.gameSettings.field_74368_y.func_151468_f()){ //field_74368_y = backKey
                --this.field_192832_b;
            }

            if(this.gameSettings.field_74370_x.func_151470_d()){ //field_74370_x = leftKey
                ++this.field_78902_a;
            }

            if(this.gameSettings.field_74366_z.func_151470_d()){ //field_74366_z = rightKey
                --this.field_78902_a;
            }

            this.field_78901_c = this.gameSettings.field_74314_A.func_151470_d(); //field_74314_A = jumpKey
            this.field_78899_d = this.gameSettings.field_74311_E.func_151470_d(); //field_74311_E = sneakKey

            if(this.field_78899_d){
                this.field_78902_a = (float)(this.field_78902_a * 0.3D);
                this.field_192832_b = (float)(this.field_192832_b * 0.3D);
            }
        }
    }

}
