/*
 * Tests a pair of a row reference and a key. It holds only when the row's direction is
 * bidirectional and either the key equals SIZE_TYPE_KEY or the row's port connectable is not an
 * aux connectable; every other case gives false.
 */
package portal.config.circuits;

import portal.publishers.RowReference;

import unnamed.Condition;

final class OrphanConnectionPredicate implements Condition
{
	public boolean applies(Object value)
	{
		unnamed.Pair pair= (unnamed.Pair)value;
		RowReference row= (RowReference)pair._x;
		if (Direction.BIDIRECTIONAL.equals(row.getValue(CircuitAllocator.DIRECTION_KEY)))
		{
			if (CircuitAllocator.SIZE_TYPE_KEY.equals(pair._y))
			{
				return true;
			}
			if (!CircuitConfigView.isAuxConnectable(((CircuitPort)row.getValue(CircuitAllocator.CONNECTION_KEY)).getConnectable()))
			{
				return true;
			}
		}
		return false;
	}
}
