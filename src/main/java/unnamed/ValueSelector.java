package unnamed;

import portal.publishers.ValuePublisher;

/** Picks a value of a connection. */
public interface ValueSelector {

    ValuePublisher select(Connection connection);
}
