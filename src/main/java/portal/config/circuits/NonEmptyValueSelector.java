/*
 * A value field that accepts a value only when the base field accepts it and it is not the none
 * circuit name.
 */
package portal.config.circuits;

import portal.publishers.ColumnKey;

import unnamed.ValueField;

final class NonEmptyValueSelector extends ValueField
{
	NonEmptyValueSelector(ColumnKey key)
	{
		super(key);
	}
	
	public boolean isValid(Object value)
	{
		return super.isValid(value) && !(CircuitNames.isNone(value));
	}
}
