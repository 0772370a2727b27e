/*
 * Describes one end of a circuit: a CircuitEndpoint holding circuit type, context, port type, unit
 * and supported mode, plus a bundle type and a bit rate. Identity, hashing and ordering all come
 * from the endpoint alone. From this description the class builds a CircuitSpec against a
 * backplane, checks compatibility with another end, and wraps a connection's signals in a
 * publisher filtered to this connectable. The static factories produce the shared DEFAULT for
 * ContextId.NONE and preset bundles for the common cases.
 */
package portal.config.circuits;

import portal.publishers.FilteredPublisher;
import portal.publishers.Publisher;
import unnamed.BackPlane;
import unnamed.Connection;
import unnamed.SignalSet;
import wmt.common.framework.BundleType;
import wmt.common.framework.CircuitType;
import wmt.common.framework.ContextId;
import wmt.common.framework.Unit;

public final class BundleConnectable
implements Comparable
{
    /**
     * Shared placeholder with no context; of() returns this same instance for ContextId.NONE, so
     * callers can test for it with ==.
     */
    public static final BundleConnectable DEFAULT = new BundleConnectable(CircuitType.STANDARD, ContextId.NONE,
            PortType.DEFAULT, BundleType.PRIMARY, CircuitMode.none, 0L, null);

    /**
     * Shortcut with BundleType.STANDARD, ethernet-and-TDM mode, zero bit rate and Unit.DEFAULT.
     */
    public BundleConnectable(CircuitType circuitType, ContextId contextId, PortType subConnectable) {
        this(circuitType, contextId, subConnectable, BundleType.STANDARD, CircuitMode.ethernetAndTdm, 0, Unit.DEFAULT);
    }
    /**
     * The bit rate is fixed at 0 and the bundle type at PRIMARY, whatever else is passed.
     */
    public BundleConnectable(CircuitType circuitType, ContextId contextId, PortType subConnectable,
            CircuitMode supported, Unit unit) {
        endpoint = new CircuitEndpoint(circuitType, contextId, subConnectable, unit, supported);
        bps = 0;
        bundleType = BundleType.PRIMARY;
    }

    public BundleConnectable(CircuitType circuitType, ContextId contextId, PortType subConnectable,
            BundleType bundleType, CircuitMode supported, long bps, Unit unit) {
        endpoint = new CircuitEndpoint(circuitType, contextId, subConnectable, unit, supported);
        this.bps = bps;
        this.bundleType = bundleType;
    }
    /**
     * STANDARD uses this end's rate, unit and mode; a zero rate makes createStandard take the
     * backplane's rate. AUX ignores the backplane. TDM forces rate 0, so the backplane rate is
     * used, with Unit.DEFAULT and tdm mode. Every other type takes the backplane's rate and unit
     * with mode none.
     */
    public final CircuitSpec createCircuit(BackPlane backPlane) {
        if (endpoint._circuitType == CircuitType.STANDARD)
            return CircuitSpec.createStandard(
                    bps, endpoint._unit, backPlane, endpoint._supported);
        if (endpoint._circuitType == CircuitType.AUX)
            return CircuitSpec.createAux();
        if (endpoint._circuitType == CircuitType.TDM)
            return CircuitSpec.createStandard(
                    0, Unit.DEFAULT, backPlane, CircuitMode.tdm);
        return CircuitSpec.createStandard(0, backPlane.getUnit(), backPlane, CircuitMode.none);
    }
    /**
     * Bundle type and bit rate take no part, so two connectables that differ only in those are
     * equal and share a hash code.
     */
    public final boolean equals(Object other) {
        if (other instanceof BundleConnectable)
            return endpoint.equals(((BundleConnectable)other).endpoint);
        return false;
    }
    public final int hashCode() {
        return endpoint.hashCode();
    }
    public final int compareConnectable(BundleConnectable other) {
        return endpoint.compareTo(other.endpoint);
    }
    /**
     * Throws ClassCastException when given anything other than a BundleConnectable.
     */
    public final int compareTo(Object other) {
        return this.compareConnectable((BundleConnectable) other);
    }

    public final CircuitType getCircuitType() {
        return endpoint._circuitType;
    }
    public final ContextId getContextId() {
        return endpoint._contextId;
    }
    public final BundleType getBundleType() {
        return bundleType;
    }
    public final PortType getSubConnectable() {
        return endpoint._subConnectable;
    }
    /**
     * The direction whose bus sizes it counts in: OUTPUT for an aux connectable, else BIDIRECTIONAL.
     */
    public final Direction getDirection() {
        return endpoint._supported == CircuitMode.aux ? Direction.OUTPUT : Direction.BIDIRECTIONAL;
    }
    public final String toString() {
        return "BundleConnectable: (" + endpoint + ")," + bundleType;
    }

    // Factory methods

    public static BundleConnectable of(ContextId contextId, CircuitType type) {
        return BundleConnectable.of(contextId, type, PortType.DEFAULT);
    }
    /**
     * A NONE context ignores type and port type and yields DEFAULT; any other context gets a
     * PRIMARY bundle with mode none, rate 0 and Unit.GENERIC.
     */
    public static BundleConnectable of(ContextId contextId, CircuitType type, PortType subConnectable) {
        if (contextId == ContextId.NONE)
            return DEFAULT;
        return new BundleConnectable(type, contextId, subConnectable, BundleType.PRIMARY,
                CircuitMode.none, 0, Unit.GENERIC);
    }
    /**
     * Takes every signal of the connection and passes on only those that a CircuitTypeFilter built
     * from this connectable lets through.
     */
    public final Publisher toPublisher(Connection connection) {
        Publisher all = SignalSet.forConnection(connection).getAll();
        CircuitTypeFilter filter = new CircuitTypeFilter(this, all);
        Publisher filtered = new FilteredPublisher(filter, all);
        return filtered;
    }
    public final boolean isPrimary() {
        if (bundleType == BundleType.PRIMARY)
            return true;
        return false;
    }
    public final BundleConnectable withSubConnectable(PortType subConnectable) {
        return new BundleConnectable(endpoint._circuitType, endpoint._contextId, subConnectable,
                bundleType, endpoint._supported, bps, endpoint._unit);
    }
    /**
     * Ends of different circuit types never match. Two ends of the same non-STANDARD type always
     * match. Two STANDARD ends match only if combining their modes gives something other than
     * none.
     */
    public final boolean isCompatibleWith(BundleConnectable other) {
        if (endpoint._circuitType != other.endpoint._circuitType)
            return false;

        if (endpoint._circuitType != CircuitType.STANDARD)
            return true;

        CircuitMode combinedCaps = endpoint._supported.combine(other.endpoint._supported);
        if (combinedCaps == CircuitMode.none)
            return false;
        return true;
    }
    public final boolean isContextActive() {
        // A null context counts as inactive instead of throwing.
        if (endpoint._contextId != null && endpoint._contextId.isActive())
            return true;
        return false;
    }
    public final boolean isSubConnectableSet() {
        // Only PortType.FIXED counts as set; DEFAULT and every other port type return false.
        if (endpoint._subConnectable == PortType.FIXED)
            return true;
        return false;
    }
    /**
     * Builds a STANDARD ethernet bundle with Unit.ETHERNET and rate 0; the flag chooses between
     * ground-start and loop-start.
     */
    public static BundleConnectable createBundle(ContextId contextId, PortType subConnectable,
            boolean groundStart) {
        BundleType bundleType = groundStart? BundleType.GROUND_START : BundleType.LOOP_START;
        return new BundleConnectable(CircuitType.STANDARD, contextId, subConnectable, bundleType, CircuitMode.ethernet,
                0, Unit.ETHERNET);
    }

    /**
     * Package-visible, so compareConnectable and isCompatibleWith can read another instance's
     * endpoint fields.
     */
    final CircuitEndpoint   endpoint;
    private final BundleType bundleType;
    private final long      bps;
}
