/*
 * Value key for a module port, made of context, circuit type and port type, with exact
 * field-by-field equality for use in maps. Its applies methods give looser matches against
 * bundles: C1, C1_ALT and DEFAULT count as the same port, and for a circuit still being drawn the
 * port type is ignored. reindex rekeys maps from BundleConnectable to this key.
 */
package portal.config.circuits;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.Circuit;
import unnamed.FieldEquality;
import unnamed.ValueObject;
import wmt.common.framework.CircuitType;
import wmt.common.framework.ContextId;

public final class ConnectableKey
implements ValueObject
{
    public ConnectableKey(ContextId contextId, CircuitType type, PortType connectable) {
        this._contextId = contextId;
        this._type = type;
        this._connectable = connectable;
    }
    public ConnectableKey(ContextId contextId) {
        this(contextId, CircuitType.STANDARD, PortType.DEFAULT);
    }
    public ConnectableKey(BundleConnectable bundle) {
        // Keeps only context, circuit type and port type; bundle type, rate, unit and mode are
        // dropped.
        this(bundle.getContextId(), bundle.getCircuitType(), bundle.getSubConnectable());
    }

    public final boolean equals(Object other) {
        return FieldEquality.areEqual(this, other);
    }
    public final int hashCode() {
        return FieldEquality.hashOf(this);
    }

    public final ContextId getContextId() {
        return this._contextId;
    }
    public final PortType getSubConnectable() {
        return this._connectable;
    }

    public final String toString() {
        return this._contextId + ":" + this._connectable;
    }

    /**
     * Context and type must match exactly. C1, C1_ALT and DEFAULT are interchangeable, so a
     * DEFAULT key applies to a C1_ALT bundle; any other port type must be equal.
     */
    public final boolean applies(BundleConnectable bundle) {
        if (this._contextId.equals(bundle.getContextId()) && this._type == bundle.getCircuitType()) {
            if (this.isC1OrDefault(this._connectable)) return this.isC1OrDefault(bundle.getSubConnectable());
            return this._connectable.equals(bundle.getSubConnectable());
        }
        return false;
    }
    public final boolean appliesForCircuitHighlight(BundleConnectable connectable, Circuit circuit) {
        // For an incomplete circuit only context and type are compared. A null or complete circuit
        // falls back to applies.
        if (circuit != null && !circuit.isComplete()) {
            boolean connectableMatches =
                    connectable.getCircuitType() == this._type && this._contextId.equals(connectable.getContextId());
            return connectableMatches;
        }
        return this.applies(connectable);
    }

    private boolean isC1OrDefault(PortType portNamer) {
        if (portNamer != PortType.C1 && portNamer != PortType.DEFAULT && portNamer != PortType.C1_ALT) return false;
        return true;
    }
    /**
     * Every key of the input map must be a BundleConnectable. Bundles that reduce to the same key
     * collapse into one entry, and the value kept depends on HashMap iteration order.
     */
    public static Map reindex(Map map) {
        Map newMap = new HashMap();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            newMap.put(new ConnectableKey((BundleConnectable) entry.getKey()),
                    entry.getValue());
        }
        return newMap;
    }
    /**
     * The key of a network node's module.
     */
    public ConnectableKey(wmt.common.framework.NetworkNode node, CircuitType type, PortType connectable) {
        // The context comes from the index of the node's key.
        this(ContextId.of(node.key.getIndex()), type, connectable);
    }
    public static ConnectableKey createRing(wmt.common.framework.NetworkNode node) {
        return createRing(ContextId.of(node.key.getIndex()));
    }
    public static ConnectableKey createRing(ContextId context) {
        // Ring keys are always STANDARD with PortType.RING.
        return new ConnectableKey(context, CircuitType.STANDARD, PortType.RING);
    }

    private final ContextId _contextId;
    private final CircuitType _type;
    private final PortType _connectable;
}
