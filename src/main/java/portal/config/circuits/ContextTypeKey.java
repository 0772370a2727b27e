/*
 * Value key made of context, circuit type and port type, with equality and hashing through
 * FieldEquality.
 */
package portal.config.circuits;

import unnamed.FieldEquality;
import unnamed.ValueObject;
import wmt.common.framework.CircuitType;
import wmt.common.framework.ContextId;

public final class ContextTypeKey
implements ValueObject
{
    public ContextTypeKey(ContextId context, CircuitType type, PortType subConnectable) {
        this._subConnectable = subConnectable;
        this._context = context;
        this._type = type;
    }

    public final boolean equals(Object other) {
        return FieldEquality.areEqual(this, other);
    }
    public final int hashCode() {
        return FieldEquality.hashOf(this);
    }

    public final String toString() {
        return this._context + "," + this._type + "," + this._subConnectable;
    }

    /**
     * Package-visible fields, read directly by classes in this package.
     */
    final ContextId     _context;
    final CircuitType   _type;
    final PortType      _subConnectable;
}
