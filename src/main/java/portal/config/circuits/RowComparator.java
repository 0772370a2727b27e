/*
 * Orders rows by comparing the CircuitRange in each RowBinder's range column; anything that is not
 * a RowBinder causes a ClassCastException.
 */
package portal.config.circuits;

import java.util.Comparator;

import portal.publishers.RowBinder;

final class RowComparator implements Comparator
{
    RowComparator(CircuitAllocator allocator) {
    }
    public final int compare(Object o1, Object o2) {
        RowBinder p1 = (RowBinder) o1;
        RowBinder p2 = (RowBinder) o2;
        return ((CircuitRange)p1.get(CircuitAllocator.RANGE_KEY)).compareTo(
                (CircuitRange)p2.get(CircuitAllocator.RANGE_KEY));
    }
}
