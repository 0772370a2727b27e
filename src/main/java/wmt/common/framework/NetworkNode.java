/*
 * Pairs a key with three flags that are fixed at construction. Equality and hash come from the key
 * alone, so two nodes with equal keys match even when their flags differ.
 */
package wmt.common.framework;

/**
 * A node of the network:
 */
public class NetworkNode {
    public final Key key;

    private final boolean routable;
    private final boolean gateway;
    private final boolean ring;

    /**
     * Defaults to routable, not a gateway and not part of a ring.
     */
    public NetworkNode(Key key) {
        this(key, true, false, false);
    }

    public NetworkNode(Key key, boolean routable, boolean gateway, boolean ring) {
        this.key = key;
        this.routable = routable;
        this.gateway = gateway;
        this.ring = ring;
    }

    public final boolean isRoutable() {
        return routable;
    }

    public final boolean isGateway() {
        return gateway;
    }

    public final boolean isRing() {
        return ring;
    }

    public final boolean equals(Object o) {
        return o instanceof NetworkNode && ((NetworkNode) o).key.equals(key);
    }

    public final int hashCode() {
        return key.hashCode();
    }
}
