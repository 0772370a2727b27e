/*
 * Typed expression that only carries an integer type and the operand nodes it was built with;
 * operate always yields Boolean.FALSE.
 */
package unnamed;

import portal.publishers.Node;
import portal.publishers.TypedExpression;

public final class OperandHolder
	implements TypedExpression
{

	public OperandHolder(int type, Node... operands)
	{
		this.type = type;
		this.operands = operands;
	}

	public final Object operate()
	{
		return Boolean.FALSE;
	}

	public final int getType()
	{
		return type;
	}

	public final Node[] getOperands()
	{
		// Returns the stored varargs array itself, so a caller that changes its elements changes
		// this holder.
		return operands;
	}

	private final int type;
	private Node operands[];
}
