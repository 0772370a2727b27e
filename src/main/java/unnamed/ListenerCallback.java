package unnamed;

/**
 * Tells one listener of a change; as an element action it tells each listener of a set.
 */
public interface ListenerCallback extends ElementAction {
    void notifyListener(Object listener);

    default void accept(Object listener) {
        notifyListener(listener);
    }
}
