/*
 * Serves as a hash key for one port on one connectable. Equality needs equal connectables and the
 * same port number, and the class defines no ordering.
 */
package portal.config.circuits;

/** A port of a connectable. */
final class ContextPortKey {
    private final BundleConnectable connectable;
    private final int port;

    ContextPortKey(BundleConnectable connectable, int port) {
        this.connectable = connectable;
        this.port = port;
    }

    public final boolean equals(Object obj) {
        return obj instanceof ContextPortKey && connectable.equals(((ContextPortKey) obj).connectable) && port == ((ContextPortKey) obj).port;
    }

    public final int hashCode() {
        // Computes connectable hash times 31 plus port. For example, hash 10 with port 3 gives
        // 313.
        return connectable.hashCode() * 31 + port;
    }
}
