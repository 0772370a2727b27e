/*
 * Decides selection by looking up the queried type, using equals, in the array given at
 * construction; any other type is unselected.
 */
package portal.config.circuits;

import java.util.Arrays;

import unnamed.SelectionModel;

/**
 * The circuit types that a view shows.
 */
final class CircuitTypeSelection implements SelectionModel {
    private final Object types[];

    CircuitTypeSelection(Object... types) {
        this.types = types;
    }

    public final boolean isSelected(Object type) {
        return Arrays.asList(types).contains(type);
    }
}
