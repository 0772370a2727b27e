/*
 * Combines values into one: their shared value when all are equal, otherwise the constant given at
 * construction.
 */
package unnamed;

import portal.publishers.Combination;

/** The values' common value, or the constant when they differ. */
final class ConstantCombination implements Combination {
    private final Object constant;

    ConstantCombination(Object constant) {
        this.constant = constant;
    }

    public final Object combine(Object values[]) {
        // Compares each value with the first through Objects.equals, so two nulls match; [3, 3, 4]
        // gives the constant.
        for(int i = 1; i < values.length; i++)
            if(!java.util.Objects.equals(values[0], values[i]))
                return constant;
        // An empty array yields the constant; [3, 3] yields 3.
        return values.length == 0 ? constant : values[0];
    }
}
