package unnamed;

import portal.publishers.Publisher;

/** Makes the publishers of a connection. */
final class PublisherManager {
    private PublisherManager() {}

    /** The publisher of the connection's title. */
    static Publisher titlePublisher(Connection connection) {
        return SignalSet.of(connection).titlePublisher();
    }
}
