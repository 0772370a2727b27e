/*
 * Returns the circuits publisher for a connection; a result that is not a Publisher throws
 * ClassCastException.
 */
package unnamed;

import portal.config.circuits.CircuitPublishers;
import portal.publishers.Publisher;

/** The channels of the device's circuits. */
public final class SynchChannels {
    private SynchChannels() {}

    public static Publisher forConnection(Connection connection) {
        return (Publisher) CircuitPublishers.getCircuits(connection);
    }
}
