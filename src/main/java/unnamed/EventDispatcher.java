package unnamed;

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
}
