/*
 * Declares the mod to Forge. On the client, during pre-initialization, it creates an auto-run key
 * binding in the movement category and registers it. It then subscribes an AutoRunManager holding
 * that same binding to the Forge event bus, so the manager can poll it on each key event.
 */
package net.selrovik.autorun;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The "*" remote-version value makes Forge accept servers whatever version of this mod they have,
 * including none.
 */
@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.VERSION, acceptableRemoteVersions = "*", acceptedMinecraftVersions = "[1.12]")
public class AutoRun{

    @Mod.Instance(Reference.MOD_ID)
    public static AutoRun instance;

    @Mod.EventHandler
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event){
        final KeyBinding autorun = new KeyBinding("AutoRun", 45, "key.categories.movement");
        ClientRegistry.registerKeyBinding(autorun);
        MinecraftForge.EVENT_BUS.register(new AutoRunManager(autorun));
    }
}
