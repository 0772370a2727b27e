package portal.config.circuits;

import portal.publishers.SimpleProperty;

/**
 * The columns of the circuit table, as CircuitPublishers holds them, and the column of a row's
 * circuit spec.
 */
final class CircuitColumns {
    static final SimpleProperty TYPE = new SimpleProperty("type", true);
    static final ConnectablePair connectablePairs[] = CircuitPublishers.connectablePairs;
    static final SimpleProperty nameProperty = (SimpleProperty) CircuitPublishers.nameProperty;

    private CircuitColumns() {}

    static boolean sameCircuitType(BundleConnectable a, BundleConnectable b) {
        return CircuitPublishers.sameCircuitType(a, b);
    }
}
