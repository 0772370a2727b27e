package portal.config.circuits;

import portal.publishers.Publisher;
import unnamed.Connection;

/** Makes the publisher of the connection options of the module a session is on. */
public interface TerminalFactory {

    Publisher create(Connection connection);
}
