package unnamed;

import wmt.common.framework.NetworkNode;

/**
 * A link of the network's tree: up to a node's parent, or down to its two children (a ring's two
 * sides).
 */
public final class NodeLink {
    private final NetworkNode parent;
    private final NetworkNode first;
    private final NetworkNode second;
    private final boolean ring;

    NodeLink(NetworkNode parent, NetworkNode first, NetworkNode second, boolean ring) {
        this.parent = parent;
        this.first = first;
        this.second = second;
        this.ring = ring;
    }

    public final boolean exists() {
        return parent != null || first != null;
    }

    public final NetworkNode getParent() {
        return parent;
    }

    public final NetworkNode getFirst() {
        return first;
    }

    public final NetworkNode getSecond() {
        return second;
    }

    public final NodeLink getProtection() {
        return this;
    }

    public final boolean isRingProtection() {
        return ring;
    }
}
