/*
 * Publishes a value picked from a list. operate returns operand A's current value when it is set
 * and found in operand B's list. Otherwise it returns the list's first entry, or null for an empty
 * list. For example, A = "x" with list [a, b] gives a. inverse writes a chosen value straight back
 * into operand A.
 */
package unnamed;

import java.util.List;

import portal.publishers.MutablePublisher;
import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Publisher;

final class ContainsOperation
	implements Operation
{

	ContainsOperation(MutablePublisher requiredMode, Publisher portLabel)
	{
		operandA = requiredMode;
		operandB = portLabel;
	}

	public final Operand[] getOperands()
	{
		return (new Operand[] { operandA, operandB });
	}

	public final void inverse(Object obj)
	{
		operandA.set(obj);
	}

	public final Object operate()
	{
		Object aName = operandA.get();
		// falls back to the first entry when the current value is not in the list
		if (Markers.NONE == aName
				|| !((List) operandB.get()).contains(aName))
		{
			if (((List) operandB.get())
					.size() > 0)
			{
				return ((List) operandB.get())
						.get(0);
			} else
			{
				return null;
			}
		} else
		{
			return aName;
		}
	}

	private MutablePublisher operandA;
	private Publisher operandB;
}
