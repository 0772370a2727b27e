package portal.config.circuits;

import portal.publishers.Operation;

import wmt.common.framework.BundleType;
import wmt.common.framework.ContextId;

/**
 * Key made of a context id, a bundle type and optional parent and child keys.
 */
public final class CircuitKey {

    /**
     * Context id of the key.
     */
    private final ContextId contextId;

    /**
     * Operation the key belongs to; not part of equality.
     */
    final Operation owner;
    /**
     * Bundle type the key refers to.
     */
    private final BundleType subject;
    /**
     * Parent key, or null.
     */
    private final CircuitKey parent;
    /**
     * Child key, or null.
     */
    private final CircuitKey child;

    /**
     * @param owner     Operation the key belongs to.
     * @param contextId Context id of the key.
     * @param subject   Bundle type the key refers to.
     * @param parent    Parent key, or null.
     * @param child     Child key, or null.
     * @param _context  Not stored by the key.
     */
    public CircuitKey(Operation owner, ContextId contextId,
                      BundleType subject,
                      CircuitKey parent, CircuitKey child, KeySource _context) {
        this.owner = owner;
        this.contextId = contextId;
        this.subject = subject;
        this.parent = parent;
        this.child = child;
    }

    public CircuitKey(Operation owner,
                      ContextId contextId,
                      BundleType subject
            , KeySource context) {
        this(owner, contextId, subject, null, null, context);
    }

    /**
     * owner is not compared, so keys from different operations with equal context id, bundle type,
     * parent and child are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CircuitKey other = (CircuitKey) o;

        if (subject != null ? !subject.equals(other.subject) : other.subject != null) return false;
        if (contextId != null ? !contextId.equals(other.contextId) : other.contextId != null) return false;
        // Parent and child are compared recursively, so equal keys need equal chains on both
        // sides.
        if (parent != null ? !parent.equals(other.parent) : other.parent != null) return false;
        if (child != null ? !child.equals(other.child) : other.child != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields as equals, leaving owner out, so equal keys always hash
        // alike.
        int result = contextId != null ? contextId.hashCode() : 0;
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        result = 31 * result + (child != null ? child.hashCode() : 0);
        return result;
    }

}
