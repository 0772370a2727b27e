package unnamed;

import wmt.common.gui.utilities.SwingInvoker;

/**
 * Makes the listeners that services put on publishers: each runs its handler on the event thread.
 */
final class ListenerFactory {
    private static final ListenerFactory instance = new ListenerFactory();

    static ListenerFactory getInstance() {
        return instance;
    }

    static PublisherListener wrap(final ChangeHandler handler) {
        return () -> SwingInvoker.run(handler::run);
    }
}
