/*
 * Keeps one shared Slot per number, so slots can be compared with ==. The two bridge slots use
 * negative numbers, and only positive numbers count as leaves.
 */
package wmt.common.framework;

import java.util.HashMap;
import java.util.Map;

/** A slot of the device: a module's instance. */
public final class Slot {
    /**
     * Must be declared before BRIDGE and BRIDGE_PEER; static fields initialise in order, so of()
     * would otherwise find the map null.
     */
    private static final Map slots = new HashMap();
    public static final Slot BRIDGE = of(-1);
    public static final Slot BRIDGE_PEER = of(-2);

    private final int number;

    private Slot(int number) {
        this.number = number;
    }

    public static synchronized Slot of(int number) {
        Slot slot = (Slot) slots.get(Integer.valueOf(number));
        if(slot == null)
            slots.put(Integer.valueOf(number), slot = new Slot(number));
        return slot;
    }

    public final int getNumber() {
        return number;
    }

    public final boolean isLeaf() {
        return number > 0;
    }

    public final String toString() {
        return "slot " + number;
    }
}
