package unnamed;

import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

public final class IndexedTable {

    private IndexedTable() {}

    /** The entry at the index where the value is a list, else the value itself. */
    public static Publisher create(final Integer index, Publisher source) {
        return new DerivedPublisher((PublisherFunction) inputs -> {
            Object value = inputs[0].getValue();
            return value instanceof List ? ((List) value).get(index.intValue()) : value;
        }, source);
    }
}
