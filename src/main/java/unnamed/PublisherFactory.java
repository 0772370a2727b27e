package unnamed;

import portal.publishers.ValuePublisher;

/**
 * Makes the publishers that screens share.
 */
public interface PublisherFactory {

    static ValuePublisher create(ValuePublisher source) {
        return source;
    }
}
