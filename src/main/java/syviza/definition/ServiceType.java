/*
 * Holds one named service type, CIRCUIT; toString returns the name, and the private constructor
 * allows no other instances.
 */
package syviza.definition;

public final class ServiceType {
    public static final ServiceType CIRCUIT = new ServiceType("CIRCUIT");

    private final String name;

    private ServiceType(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
