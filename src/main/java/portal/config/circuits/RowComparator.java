package portal.config.circuits;

import java.util.Comparator;

import portal.publishers.RowAccessor;

/**
 * Orders rows by their RANGE_KEY value using CircuitRange.compareTo. Each row must hold a
 * CircuitRange.
 */
final class RowComparator implements Comparator
{
    RowComparator(CircuitAllocator allocator) {
    }
    public final int compare(Object o1, Object o2) {
        RowAccessor p1 = (RowAccessor) o1;
        RowAccessor p2 = (RowAccessor) o2;
        return ((CircuitRange)p1.get(CircuitAllocator.RANGE_KEY)).compareTo(
                (CircuitRange)p2.get(CircuitAllocator.RANGE_KEY));
    }
}
