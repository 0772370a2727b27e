package portal.config.circuits;

import portal.publishers.Publisher;
import unnamed.Connection;

/** A factory of a strategy map: makes what the wrapped factory makes. */
final class TerminalFactoryWrapper implements TerminalFactory {
    private final TerminalFactory factory;

    TerminalFactoryWrapper(TerminalFactory factory) {
        this.factory = factory;
    }

    public final Publisher create(Connection connection) {
        return factory.create(connection);
    }
}
