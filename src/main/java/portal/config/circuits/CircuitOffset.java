package portal.config.circuits;

import unnamed.ReflectiveEquality;
import unnamed.ReflectiveValue;

/**
 * This class pairs a circuit index with an offset within that circuit's bundle.
 */
public final class CircuitOffset implements ReflectiveValue {
    /**
     * Index of the circuit.
     */
    private final int _circuitIndex;
    /**
     * Offset within the bundle of the circuit.
     */
    private final int _bundleIndex;

    /**
     * @param circuitIndex The index of the circuit.
     * @param bundleIndex  The offset within the bundle.
     */
    public CircuitOffset(int circuitIndex, int bundleIndex) {
        _circuitIndex = circuitIndex;
        _bundleIndex = bundleIndex;
    }


    /**
     * Value semantics: equality and hashing go through ReflectiveEquality, not identity, so
     * instances can serve as map keys.
     */
    public final boolean equals(Object o) {
        return ReflectiveEquality.fieldsEqual(this, o);
    }

    public final int hashCode() {
        return ReflectiveEquality.fieldsHash(this);
    }

    /**
     * @return The index of the circuit.
     */
    public final int getIndex() {
        return _circuitIndex;
    }

    /**
     * @return The offset within the bundle.
     */
    public final int getOffset() {
        return _bundleIndex;
    }
}
