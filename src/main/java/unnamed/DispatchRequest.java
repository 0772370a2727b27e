package unnamed;

/**
 * A request to a dispatcher for the handler of a key.
 */
public final class DispatchRequest implements GroupRequest {
    final Dispatcher dispatcher;
    final HandlerKey key;

    DispatchRequest(Dispatcher dispatcher, HandlerKey key) {
        this.dispatcher = dispatcher;
        this.key = key;
    }
}
