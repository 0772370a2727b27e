package unnamed;

/** Told when the listeners of what it hosts change. */
public interface ListenerHost {

    void listenersChanged();
}
