package portal.config.circuits;

import java.util.function.IntFunction;

/**
 * The spacer before a condition shows the rule's number.
 */
final class ConditionSpacerValue implements IntFunction {
    ConditionSpacerValue(CircuitConfigPanel panel) {
    }

    public final Object apply(int row) {
        return Integer.valueOf(row + 1);
    }
}
