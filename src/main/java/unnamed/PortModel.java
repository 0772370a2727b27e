/*
 * Looks up the device connection under the port's key and holds its inbound and outbound traffic
 * publishers in that order. loadState returns the inbound one. publishers returns the array
 * itself, not a copy.
 */
package unnamed;

import portal.publishers.Publisher;

import syviza.definition.Definitions;

/** A port and its traffic publishers on the device. */
public final class PortModel {
    private final PortEntry entry;
    private final Publisher traffic[];

    public PortModel(PortEntry entry, Connection connection) {
        this.entry = entry;
        Connection port = connection.forKey(entry.getConfig().getKey());
        traffic = new Publisher[] { port.value(Definitions.TRAFFIC_IN), port.value(Definitions.TRAFFIC_OUT) };
    }

    public final Config getConfig() {
        return entry.getConfig();
    }

    public final Publisher[] publishers() {
        return traffic;
    }

    public final Publisher loadState() {
        return traffic[0];
    }
}
