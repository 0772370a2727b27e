package unnamed;

import portal.config.circuits.ConnectionType;

/**
 * A port by the kind of traffic it carries and its name.
 */
public final class PortReference {
    public final ConnectionType category;
    public final String name;

    public PortReference(ConnectionType category, String name) {
        this.category = category;
        this.name = name;
    }
}
