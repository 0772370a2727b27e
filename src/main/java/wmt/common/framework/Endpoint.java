package wmt.common.framework;

import unnamed.Location;

/** The far end of a circuit, by the unit of its channels. */
public final class Endpoint {
    private final Unit unit;

    private Endpoint(Unit unit) {
        this.unit = unit;
    }

    /** The end that a unit's name gives; none for another text. */
    public static Endpoint of(Object text) {
        Unit unit = text == null ? null : Unit.forName(text.toString());
        return unit == null ? null : new Endpoint(unit);
    }

    /** True when the location carries channels of this end's unit. */
    public final boolean isRoutableFrom(Location location) {
        return location != null && location.getUnit() == unit;
    }

    public final Unit getUnit() {
        return unit;
    }

    public final String toString() {
        return unit.toString();
    }
}
