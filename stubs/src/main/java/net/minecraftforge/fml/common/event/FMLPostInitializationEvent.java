package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge's last loading event.
 */
public class FMLPostInitializationEvent {
}
