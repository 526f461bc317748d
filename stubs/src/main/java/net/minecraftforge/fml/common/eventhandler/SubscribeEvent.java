package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Forge's marker of an event bus listener.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
