/*
 * Returns true as soon as any row of the held table has a false PINGED cell. It returns false when
 * every row is true or the table has no rows.
 */
package unnamed;

import portal.publishers.Computation;
import portal.publishers.Publisher;
import portal.publishers.Table;
import syviza.definition.ObjectDefinitions;

final class AllFalseEvaluator
	implements Computation
{

    AllFalseEvaluator(HostListModel owner, Table pinged)
    {
        rows = pinged;
    }

    public final Object compute(Publisher operands[])
    {
        for(int i = 0; i < rows.rowCount(); i++)
            if(!((Boolean)rows.get(i, ObjectDefinitions.PINGED)).booleanValue())
                return Booleans.of(true);

        return Booleans.of(false);
    }

    private Table rows;
}
