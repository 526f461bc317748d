package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Stand-in for Forge's main class: the game's event bus.
 */
public class MinecraftForge {

    public static final EventBus EVENT_BUS = new EventBus(SubscribeEvent.class);
}
