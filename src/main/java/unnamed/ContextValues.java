/*
 * Wraps a connection context in a published value that holds the context itself.
 */
package unnamed;

import portal.publishers.PublishedValue;

final class ContextValues {

    private ContextValues() {
    }

    static PublishedValue forConnection(ConnectionContext connection) {
        PublishedValue value = new PublishedValue();
        value.setValue(connection);
        return value;
    }
}
