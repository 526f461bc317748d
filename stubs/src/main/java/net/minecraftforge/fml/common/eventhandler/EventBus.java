package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Forge's event bus: posting an event calls each registered object's public methods
 * that carry the marker annotation and take that event.
 */
public class EventBus {

    private final Class<? extends Annotation> marker;
    private final List<Object> listeners = new ArrayList<Object>();

    public EventBus(Class<? extends Annotation> marker) {
        this.marker = marker;
    }

    public void register(Object target) {
        listeners.add(target);
    }

    /**
     * Listeners run in registration order, with no priorities or cancellation, and events need not
     * extend Forge's Event class.
     */
    public void post(Object event) {
        for (Object target : listeners) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
