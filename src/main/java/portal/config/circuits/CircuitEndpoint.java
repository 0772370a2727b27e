/*
 * Describes one end of a circuit by circuit type, context id, sub-connectable, unit and circuit
 * mode, all held in final fields. The constructor normalises the mode, so an auxiliary endpoint
 * carries CircuitMode.aux and an unsupported one CircuitMode.none. compareTo orders endpoints by
 * context, type and sub-connectable name, while equals, hashCode and toString are built over the
 * stored fields.
 */
package portal.config.circuits;

import unnamed.ReflectiveEquality;
import unnamed.ReflectiveValue;

import wmt.common.framework.CircuitType;
import wmt.common.framework.ContextId;
import wmt.common.framework.Unit;

/**
 * This class contains the circuit type, context, sub-connectable, unit and support level of a connectable.
 */
final class CircuitEndpoint implements ReflectiveValue {
    /**
     * Package-private, so code in the same package reads these fields directly without getters.
     */
    final CircuitType _circuitType;
    final ContextId _contextId;
    final PortType _subConnectable;
    final Unit _unit;
    final CircuitMode _supported;

    /**
     * Compares context ids first and circuit types only on a tie; for the sub-connectable, the
     * same reference (both null included) gives 0, a null one sorts before a non-null one, and
     * otherwise the names are compared as strings.
     */
    public final int compareTo(CircuitEndpoint endpoint) {
        int ret = this._contextId.compareTo(endpoint._contextId);
        if (ret == 0) {
            ret = this._circuitType.compareTo(endpoint._circuitType);
        }
        if (ret == 0) {
            if (_subConnectable == endpoint._subConnectable) {
                return 0;
            } else if (_subConnectable == null || endpoint._subConnectable == null) {
                if (_subConnectable == null) {
                    return -1;
                }
                return 1;
            } else {
                ret = this._subConnectable.getName().compareTo(endpoint._subConnectable.getName());
            }
        }
        return ret;
    }

    public CircuitEndpoint(CircuitType connectableType,
                           ContextId contextId,
                           PortType subConnectable,
                           Unit unit,
                           CircuitMode supported) {
        // Checked only when assertions are enabled.
        assert connectableType != null;
        // An auxiliary endpoint always gets CircuitMode.aux, whatever was passed in.
        if (connectableType == CircuitType.AUXILIARY &&
                supported != CircuitMode.aux) {
            supported = CircuitMode.aux;
        }
        _circuitType = connectableType;
        _contextId = contextId;
        _subConnectable = subConnectable;
        _unit = unit;
        // An unsupported circuit type always gets CircuitMode.none, whatever was passed in.
        if (connectableType == CircuitType.UNSUPPORTED) {
            _supported = CircuitMode.none;
        } else {
            _supported = supported;
        }
    }

    public final boolean equals(Object obj) {
        return ReflectiveEquality.fieldsEqual(this, obj);
    }

    public final int hashCode() {
        return ReflectiveEquality.fieldsHash(this);
    }

    /**
     * Joins the five fields with commas in declaration order; a null field appears as the text
     * null.
     */
    public final String toString() {
        StringBuffer b = new StringBuffer();
        b.append(_circuitType).append(",").append(_contextId).append(",").append(_subConnectable).append(",").append(
                _unit).append(",").append(_supported);
        return b.toString();
    }

}
