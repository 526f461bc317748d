package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

/**
 * Stand-in for Forge's mod loader: it creates a mod, sets its instance field, records its id and
 * sends it the loading events.
 */
public class Loader {

    private static final Set<String> loaded = new HashSet<String>();

    public static boolean isModLoaded(String modid) {
        return loaded.contains(modid);
    }

    public static Object load(Class<?> modClass) throws ReflectiveOperationException {
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.getConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            Mod.Instance target = field.getAnnotation(Mod.Instance.class);
            if (target != null && target.value().equals(mod.modid())) {
                field.set(null, instance);
            }
        }
        loaded.add(mod.modid());
        EventBus handlers = new EventBus(Mod.EventHandler.class);
        handlers.register(instance);
        // Only these two events are posted; Forge also sends construction, initialization and
        // load-complete events.
        handlers.post(new FMLPreInitializationEvent());
        handlers.post(new FMLPostInitializationEvent());
        return instance;
    }
}
