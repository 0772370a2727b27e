package unnamed;

import portal.publishers.Publisher;

public final class PublisherAdapters {

    private PublisherAdapters() {}

    /** A table as the publisher of its rows. */
    public static Publisher adapt(Object table) {
        return (Publisher) table;
    }
}
