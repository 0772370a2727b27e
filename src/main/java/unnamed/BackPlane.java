/*
 * A value object that pairs a per-channel rate with a unit, parses itself from text and prices a
 * circuit by its channel count. Equality needs the same rate and the very same unit instance.
 */
package unnamed;

import wmt.common.framework.Unit;

/** The circuit capacity of the device's backplane: the rate of one channel and its unit. */
public final class BackPlane implements ValueObject, CostTable, Location {
    private final long bps;
    private final Unit unit;

    public BackPlane(long bps, Unit unit) {
        this.bps = bps;
        this.unit = unit;
    }

    /**
     * Turns text of digits, one space and capital letters into a BackPlane when Unit.forName knows
     * the letters; anything else, including an unknown unit, comes back unchanged. Too many digits
     * for a long make parseLong throw.
     */
    public static Object decode(Object value) {
        if(!(value instanceof String) || !((String) value).matches("\\d+ [A-Z]+"))
            return value;
        String parts[] = ((String) value).split(" ");
        Unit unit = Unit.forName(parts[1]);
        return unit == null ? value : new BackPlane(Long.parseLong(parts[0]), unit);
    }

    public final long getBps() {
        return bps;
    }

    public final Unit getUnit() {
        return unit;
    }

    /**
     * Cost is the rate times a number's long value or a ModuleRange's size, e.g. a rate of 64 and
     * 3 channels give 192; any other circuit gives -1.
     */
    public final long getCost(Object circuit) {
        if(circuit instanceof Number)
            return bps * ((Number) circuit).longValue();
        if(circuit instanceof portal.config.circuits.ModuleRange)
            return bps * ((portal.config.circuits.ModuleRange) circuit).getSize();
        return -1L;
    }

    public final boolean equals(Object obj) {
        return obj instanceof BackPlane && bps == ((BackPlane) obj).bps && unit == ((BackPlane) obj).unit;
    }

    public final int hashCode() {
        return (int) bps;
    }

    public final String toString() {
        return bps + " " + unit;
    }
}
