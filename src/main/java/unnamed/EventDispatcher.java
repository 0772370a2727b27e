package unnamed;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Hands events of one type to listeners of one type.
 */
public abstract class EventDispatcher {
    protected final Class listenerType;
    protected final Class eventType;

    protected EventDispatcher(Class listenerType, Class eventType) {
        this.listenerType = listenerType;
        this.eventType = eventType;
    }

    protected abstract void dispatch(EventListener listener, EventObject event);
}
