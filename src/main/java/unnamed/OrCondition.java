/*
 * Boolean OR of two expressions, each of which must also be Evaluable; otherwise the constructor's
 * casts throw ClassCastException.
 */
package unnamed;

import java.util.Map;

import portal.config.circuits.Evaluable;

public final class OrCondition
	implements Expression, Evaluable
{

	public OrCondition(Expression lhs, Expression rhs)
	{
		this._lhs = (Evaluable) lhs;
		this._rhs = (Evaluable) rhs;
	}

	public final boolean evaluate(Map attributes)
	{
		// Short-circuits, so the right side is evaluated only when the left side is false.
		if (_lhs.evaluate(attributes) || _rhs.evaluate(attributes))
		{
			return true;
		} else
		{
			return false;
		}
	}

	/**
	 * Equality and hashing are both delegated to Equality.
	 */
	public final boolean equals(Object obj)
	{
		return Equality.equal(this, obj);
	}

	public final int hashCode()
	{
		return Equality.hash(this);
	}

	private final Evaluable _lhs;
	private final Evaluable _rhs;
}
