/*
 * Immutable description of a circuit's capacity: bit rate, unit, backplane and supported mode. The
 * factories fill a missing rate from the backplane or build an aux spec without one. merge joins
 * two specs, with this spec's values taking priority. Equality and hashing are field-by-field
 * through FieldEquality.
 */
package portal.config.circuits;

import unnamed.BackPlane;
import unnamed.FieldEquality;
import unnamed.RateConverter;
import unnamed.ValueObject;
import wmt.common.framework.Unit;

public final class CircuitSpec implements ValueObject
{
    public CircuitSpec(long bps, Unit units, BackPlane backPlane,
            CircuitMode supported) {
        // With assertions enabled, a TDM-capable mode paired with the AUX unit is rejected.
        assert (!supported.isTdmCapable() || units != Unit.AUX);
        this._bps = bps;
        this._unit = units;
        this._backPlane = backPlane;
        this._supported = supported;
    }
    public static CircuitSpec createStandard(long bps, Unit units,
            BackPlane backPlane, CircuitMode supported) {
        // A rate of 0 means the backplane's rate is used, so createStandard(0, u, bp, m) gives the
        // same spec as createStandard(bp.getBps(), u, bp, m).
        if (bps == 0) return new CircuitSpec(backPlane.getBps(), units, backPlane, supported);
        return new CircuitSpec(bps, units, backPlane, supported);
    }
    public static CircuitSpec createAux() {
        // No backplane and a zero rate; getConverter then falls back to the AUX unit's rate.
        return new CircuitSpec(0, Unit.AUX, null, CircuitMode.aux);
    }

    public final boolean supportsTdm() {
        return this._supported.isTdmCapable();
    }
    public final Unit getUnit() {
        return this._unit;
    }
    public final RateConverter getConverter() {
        // A nonzero stored rate wins; otherwise the unit's own rate is used.
        if (this._bps != 0) return new RateConverter(this._bps);
        return new RateConverter(this._unit.getBps());
    }
    /**
     * This spec's rate wins unless it is 0, and its unit wins unless null. The backplane is always
     * this spec's, and the modes are combined.
     */
    public final CircuitSpec merge(CircuitSpec other) {
        long mergedBps = this._bps == 0 ? other._bps : this._bps;
        Unit mergedUnit = this._unit == null ? other._unit : this._unit;
        CircuitMode combined = this._supported.combine(other._supported);
        CircuitSpec circuitSpec = new CircuitSpec(mergedBps, mergedUnit, this._backPlane, combined);
        return circuitSpec;
    }
    public final boolean equals(Object other) {
        return FieldEquality.areEqual(this, other);
    }
    public final int hashCode() {
        return FieldEquality.hashOf(this);
    }
    public final boolean supportsEthernet() {
        return this._supported.isEthernetCapable();
    }
    public final CircuitMode getSupported() {
        return this._supported;
    }
    public final String toString() {
        return "ST(" + this._bps + "," + this._unit + "," + this._backPlane + "," + this._supported + ")";
    }

    private final Unit          _unit;
    private final long          _bps;
    private final BackPlane     _backPlane;
    private final CircuitMode   _supported;
}
