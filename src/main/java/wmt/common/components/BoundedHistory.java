/*
 * Keeps the most recent TimelinePeriod entries in insertion order, capped at a fixed capacity, and
 * drops the oldest entries from the front once the cap is passed. Reads are by index, where an
 * out-of-range index gives null, or by copying an inclusive range into a new list.
 */
package wmt.common.components;

import java.util.ArrayList;
import java.util.List;

final class BoundedHistory {
    private final int capacity;
    private final List items;

    public BoundedHistory(int maxSize) {
        items = new ArrayList();
        if (!assertionsDisabled && maxSize <= 0)
            throw new AssertionError();
        else {
            capacity = maxSize;
            return;
        }
    }

    /**
     * Appends the period, then trims from index 0 and returns how many entries were dropped; with
     * capacity 3 and three items held, adding a fourth removes the oldest and returns 1.
     */
    public final int add(TimelinePeriod period) {
        items.add(period);
        int removed = 0;
        for (; items.size() > capacity; items.remove(0))
            removed++;

        return removed;
    }

    public final TimelinePeriod get(int index) {
        return index < 0 || index >= size() ? null : (TimelinePeriod) items.get(index);
    }

    // Copies from start up to and including end.
    public final List copyRange(int start, int end) {
        return new ArrayList(items.subList(start, end+1));
    }

    public final int size() {
        return items.size();
    }

    public final void clear() {
        items.clear();
    }

    public final int getCapacity() {
        return capacity;
    }

    static {
        Class ownerClass = BoundedHistory.componentClass;
        if (ownerClass == null) {
            ownerClass = new BoundedHistory[0].getClass().getComponentType();
            componentClass = ownerClass;
        }
        assertionsDisabled = !ownerClass.desiredAssertionStatus();
    }

    private static boolean assertionsDisabled;
    private static Class componentClass;
}
