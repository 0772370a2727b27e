/*
 * Property editor that accepts a value only when the base editor does and the value is none of the
 * placeholders that CircuitNames.isNone recognises.
 */
package portal.config.circuits;

import portal.publishers.Property;

import unnamed.PropertyEditor;

final class CircuitFilter extends PropertyEditor {
	CircuitFilter(Property property) {
		super(property);
	}
	public final boolean isValid(Object value) {
		return super.isValid(value) && !CircuitNames.isNone(value);
	}
}
