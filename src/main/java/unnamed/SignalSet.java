package unnamed;

import portal.publishers.Computation;
import portal.publishers.DerivedPublisher;
import portal.publishers.ValuePublisher;

import syviza.definition.ObjectDefinitions;

/**
 * The publishers that describe what a connection is scoped to.
 */
public final class SignalSet implements Board {
    private final Connection connection;

    private SignalSet(Connection connection) {
        this.connection = connection;
    }

    public static SignalSet of(Connection connection) {
        return new SignalSet(connection);
    }

    public final ValuePublisher titlePublisher() {
        return connection.value(ObjectDefinitions.DESCRIPTION);
    }

    /** The number of the device's components. */
    public final ValuePublisher connectedCount() {
        return count(0);
    }

    /** The number of the components that are active. */
    public final ValuePublisher activeCount() {
        return count(1);
    }

    /** The number of the components that are not active yet. */
    public final ValuePublisher pendingCount() {
        return count(2);
    }

    private ValuePublisher count(final int kind) {
        final StatusCache statuses = StatusCache.forConnection(connection);
        return new DerivedPublisher((Computation) inputs -> new NumericValue(kind == 1 ? statuses.count(true) : kind == 0 ? statuses.count(false) : statuses.count(false) - statuses.count(true)), statuses);
    }

    /** The type of the device, which selects the presets offered for it. */
    public static ValuePublisher createSelection(Connection connection) {
        return (ValuePublisher) DeviceTypes.typeOf(connection);
    }

    public static SignalSet forConnection(Connection connection) {
        return of(connection);
    }

    /** The module's label. */
    public final ValuePublisher getTitle() {
        return titlePublisher();
    }

    /** The multicast address, the master that serves and the master asked for. */
    public final ValuePublisher getMulticastAddress() {
        return connection.value(ObjectDefinitions.MULTICAST_ADDRESS);
    }

    public final ValuePublisher getActualMaster() {
        return connection.value(ObjectDefinitions.ACTUAL_MASTER);
    }

    public final ValuePublisher getRequestedMaster() {
        return connection.value(ObjectDefinitions.REQUESTED_MASTER);
    }

    /** The module's id as circuits show it: its instance. */
    public final portal.publishers.Publisher getDescription() {
        return new portal.publishers.ConstantPublisher(String.valueOf(connection.key.getIndex()));
    }

    /** The names of the module's ports. */
    public final portal.publishers.Publisher getPortNamer() {
        return portal.config.circuits.CircuitNameMap.create(connection);
    }

    /** The licensed rate of each of the module's ports. */
    public final portal.publishers.Publisher getPortBandwidths() {
        return new portal.publishers.DerivedPublisher((portal.publishers.ValueFunction) inputs ->
            java.util.Collections.singletonMap(portal.config.circuits.PortType.DEFAULT, Long.valueOf(
                ((NumericValue) inputs[0].getValue()).longValue() * wmt.common.framework.Unit.DEFAULT.getBps())),
            connection.value(ObjectDefinitions.MODULE_CAPACITY));
    }

    /** The module's circuit kind. */
    public final portal.publishers.Publisher getCircuitSource() {
        return connection.value(ObjectDefinitions.MODULE_DEFINITION);
    }

    /** The connection options of the module, in a list. */
    public final portal.publishers.Publisher getContextSource() {
        return new portal.publishers.DerivedPublisher((portal.publishers.ValueFunction) inputs ->
            java.util.Collections.singletonList(inputs[0].getValue()), portal.config.circuits.ConnectionOptions.createStrateyScalar(connection));
    }

    /** The licensed rate of each port, by its port type. */
    public final portal.publishers.Publisher getIdPublisher() {
        return getPortBandwidths();
    }

    public final portal.publishers.Publisher getLongValues() {
        return getPortBandwidths();
    }

    /** The channels of each port, 1 to the module's capacity, by its port type. */
    public final portal.publishers.Publisher getChannelMap() {
        return new portal.publishers.DerivedPublisher((portal.publishers.ValueFunction) inputs -> java.util.Collections.singletonMap(portal.config.circuits.PortType.DEFAULT,
            new java.util.ArrayList(new portal.config.circuits.ModuleRange(1, ((NumericValue) inputs[0].getValue()).intValue()).getValues())), connection.value(ObjectDefinitions.MODULE_CAPACITY));
    }

    public final portal.publishers.Publisher getSizes() {
        return getContextSource();
    }

    public final portal.publishers.Publisher primarySignal() {
        return getContextSource();
    }

    public final portal.publishers.Publisher getAll() {
        return getContextSource();
    }

    public final portal.publishers.Publisher getOptions() {
        return getContextSource();
    }

}
