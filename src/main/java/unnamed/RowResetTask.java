/*
 * Batch task that sets the PINGED cell of every row in its table to true, naming that table as its
 * only target. An empty table leaves nothing to change.
 */
package unnamed;

import portal.publishers.BatchTask;
import portal.publishers.Operand;
import portal.publishers.Table;
import syviza.definition.ObjectDefinitions;

final class RowResetTask
	implements BatchTask
{

    RowResetTask(HostListModel owner, Table pinged)
    {
        rows = pinged;
    }

    public final void run()
    {
        for(int i = 0; i < rows.rowCount(); i++)
            rows.set(i, ObjectDefinitions.PINGED, Booleans.of(true));

    }

    public final Operand[] getTargets()
    {
        return (new Operand[] {
            rows
        });
    }

    private Table rows;
}
