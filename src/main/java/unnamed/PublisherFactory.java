package unnamed;

import portal.publishers.ValuePublisher;

/**
 * Makes the publishers that screens share.
 */
public interface PublisherFactory {

    portal.publishers.Publisher create(Connection connection);

    static ValuePublisher create(ValuePublisher source) {
        return source;
    }
}
