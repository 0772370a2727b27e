package portal.config.circuits;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The channels of one end of an allocation row, with the span they may be resized within, the
 * most channels they may take, the values they may not use and the capacity of their end.
 */
final class CircuitRange implements Comparable {
    static final CircuitRange NONE = new CircuitRange(ModuleRange.NONE, ModuleRange.NONE, 0, null, 0, null);
    private final ModuleRange range;
    private final ModuleRange bound;
    private final int maxSize;
    private final Set cannotUse;
    private final int capacity;
    private final List prioritySizes;

    CircuitRange(ModuleRange range, ModuleRange bound, int maxSize, Set cannotUse, int capacity, List prioritySizes) {
        this.range = range;
        this.bound = bound;
        this.maxSize = maxSize;
        this.cannotUse = cannotUse == null ? Collections.EMPTY_SET : cannotUse;
        this.capacity = capacity;
        this.prioritySizes = prioritySizes;
    }

    final ModuleRange getRange() {
        return range;
    }

    final ModuleRange getSizedRange() {
        return range;
    }

    final ModuleRange getBound() {
        return bound;
    }

    final int getMin() {
        return range.getMin();
    }

    final int getMax() {
        return range.getMax();
    }

    final int getMaxSize() {
        return maxSize;
    }

    final Set getCannotUse() {
        return cannotUse;
    }

    final List getPrioritySizes() {
        return prioritySizes;
    }

    final CircuitRange setRange(ModuleRange range) {
        return new CircuitRange(range, bound, maxSize, cannotUse, capacity, prioritySizes);
    }

    public final int compareTo(Object other) {
        return range.compareTo(((CircuitRange) other).range);
    }

    public final String toString() {
        return range.isValid() ? range.toDisplayString() : "";
    }
}
