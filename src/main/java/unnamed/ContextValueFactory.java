/*
 * Builds a published value for a connection context: the converter's result when the filter
 * accepts the context, otherwise null. The value is set once, at creation.
 */
package unnamed;

import portal.publishers.PassThrough;
import portal.publishers.PublishedValue;

final class ContextValueFactory {

    private ContextValueFactory() {
    }

    static PublishedValue create(ConnectionContext context, ContextFilter filter, PassThrough converter) {
        PublishedValue value = new PublishedValue();
        value.setValue(filter.accepts(context) ? converter.convert(context) : null);
        return value;
    }
}
