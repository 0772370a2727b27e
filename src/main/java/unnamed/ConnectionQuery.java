package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.config.circuits.PortType;
import portal.publishers.DerivedPublisher;
import portal.publishers.ValueFunction;

import syviza.definition.ObjectDefinitions;

/**
 * Publishes the ports of the session's module: its default port and one numbered port for each
 * of its capacity.
 */
public final class ConnectionQuery extends DerivedPublisher {

    private ConnectionQuery(Connection connection) {
        super((ValueFunction) inputs -> {
            List ports = new ArrayList();
            ports.add(PortType.DEFAULT);
            for(int i = 0; i < ((NumericValue) inputs[0].getValue()).intValue(); i++)
                ports.add(PortType.fromIndex(i));
            return ports;
        }, connection.value(ObjectDefinitions.MODULE_CAPACITY));
    }

    public static ConnectionQuery create(Connection connection) {
        return new ConnectionQuery(connection);
    }
}
