/*
 * An operation with no operands whose operate result names PORT_A and PORT_B from message texts;
 * inverse accepts any argument and changes nothing.
 */
package portal.config.circuits;

import java.util.HashMap;
import java.util.Map;

import portal.publishers.Operation;
import portal.publishers.Publisher;

import unnamed.Messages;
import unnamed.ReflectiveEquality;
import unnamed.ReflectiveValue;

final class NullOperation implements ReflectiveValue, Operation {

    public final Publisher[] getOperands() {
        return new Publisher[0];
    }

    public final void inverse(Object names) {
    }

    /**
     * Builds a new HashMap on every call before wrapping it in a CircuitNameMap.
     */
    public final CircuitNameMap operate() {
        Map m = new HashMap();
        m.put(PortType.PORT_A, Messages.PORT_A_NAME.format(new String[0]));
        m.put(PortType.PORT_B, Messages.PORT_B_NAME.format(new String[0]));
        return new CircuitNameMap(m);
    }


    /**
     * Equality delegates to the reflective helper; the class declares no fields of its own.
     */
    public final boolean equals(Object obj) {
        return ReflectiveEquality.fieldsEqual(this, obj);
    }

    public final int hashCode() {
        return ReflectiveEquality.fieldsHash(this);
    }

}
