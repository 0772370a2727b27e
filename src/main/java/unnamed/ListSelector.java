package unnamed;

import portal.publishers.ListPublisher;

/** Picks a list of a connection. */
public interface ListSelector {

    ListPublisher select(Connection connection);
}
