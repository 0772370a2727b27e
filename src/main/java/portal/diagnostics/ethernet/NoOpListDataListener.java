/*
 * List data listener that ignores added, removed and changed intervals alike; its constructor
 * takes an EthernetTableModel but keeps nothing from it.
 */
package portal.diagnostics.ethernet;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

final class NoOpListDataListener implements ListDataListener
{
    NoOpListDataListener(EthernetTableModel etablemodel)
    {
        super();
    }

    public final void contentsChanged(ListDataEvent listdataevent)
    {
    }

    public final void intervalAdded(ListDataEvent listdataevent)
    {
    }

    public final void intervalRemoved(ListDataEvent listdataevent)
    {
    }
}
