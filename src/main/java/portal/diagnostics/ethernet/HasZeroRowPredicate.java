/*
 * Accepts a nonzero number only when some row of the table holds zero in its VC_STATE column. Zero
 * input, or a table with no such row, yields false.
 */
package portal.diagnostics.ethernet;

import portal.publishers.TablePublisher;
import portal.publishers.ValuePredicate;

import unnamed.NumericValue;

import syviza.definition.Definitions;

final class HasZeroRowPredicate
    implements ValuePredicate
{

    private TablePublisher table;

    HasZeroRowPredicate(EthernetPublishers ethernetpublishers, TablePublisher bt)
    {
        table = bt;
    }

    public final boolean test(Object obj)
    {
        // The input must be a Number; the constructor's first argument is not kept.
        int i = ((Number)obj).intValue();
        if(i == 0)
            return false;
        for(int j = 0; j < table.getRowCount(); j++)
        {
            int k = ((NumericValue)table.getValueAt(j, Definitions.VC_STATE)).intValue();
            if(k == 0)
                return true;
        }

        return false;
    }
}
