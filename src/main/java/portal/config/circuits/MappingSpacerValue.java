package portal.config.circuits;

import java.util.function.IntFunction;

/**
 * The spacer between a condition and its mapping shows an arrow.
 */
final class MappingSpacerValue implements IntFunction {
    MappingSpacerValue(CircuitConfigPanel panel) {
    }

    public final Object apply(int row) {
        return "->";
    }
}
