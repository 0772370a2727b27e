/*
 * Publishes the row count of the circuit table that CircuitPlanner creates. The input publisher
 * itself is cast to CircuitTable, so that publisher must be a circuit table.
 */
package portal.config.circuits;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import unnamed.Connection;

/** Publishes how many circuits the device has. */
final class CircuitCountPublisher {
    private CircuitCountPublisher() {}

    static Publisher create(Connection connection) {
        return new DerivedPublisher((ValueFunction) inputs -> Integer.valueOf(((CircuitTable) inputs[0]).getRowCount()), CircuitPlanner.create(connection));
    }
}
