package portal.config.circuits;

import portal.publishers.Operator;
import unnamed.Connection;

/** Makes the operator of a publisher for a session. */
interface PublisherSpec {

    Operator create(Connection connection);
}
