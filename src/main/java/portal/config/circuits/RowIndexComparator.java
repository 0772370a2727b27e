package portal.config.circuits;

import java.util.Comparator;

/**
 * Orders table row indexes from last to first, so that removing them in order keeps the others
 * in place.
 */
final class RowIndexComparator implements Comparator {
    RowIndexComparator(CircuitAllocator allocator) {
    }

    public final int compare(Object a, Object b) {
        return ((Integer) b).compareTo((Integer) a);
    }
}
