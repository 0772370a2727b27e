/*
 * Ignores its inputs and, on each computation, wraps the index publisher's current value in a new
 * CircuitResolver, so every result reflects the latest index.
 */
package portal.config.circuits;

import portal.publishers.Computation;
import portal.publishers.Publisher;

/** The resolver over the current port index. */
final class ConnectionIndexFunction implements Computation {
    private final Publisher index;

    ConnectionIndexFunction(Publisher index) {
        this.index = index;
    }

    public final Object compute(Publisher inputs[]) {
        return new CircuitResolver((ConnectionIndex) index.getValue());
    }
}
