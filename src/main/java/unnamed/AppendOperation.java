/*
 * Produces a new list that holds the source publisher's current collection followed by one fixed
 * value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import portal.publishers.Computation;
import portal.publishers.Publisher;

final class AppendOperation
	implements Computation
{

	AppendOperation(Publisher target, Object obj)
	{
		source = target;
		value = obj;
	}

	public final Object compute(Publisher operands[])
	{
		// Copying into a fresh ArrayList keeps the add below from changing the collection the
		// source publishes; the source must publish a Collection.
		ArrayList result = new ArrayList(
				(Collection) source.get());
		result.add(value);
		return result;
	}

	private Publisher source;
	private Object value;
}
