/*
 * Forwards every table model change to the controller's onTableChanged without the event, so
 * inserts, updates and deletes are handled alike.
 */
package unnamed;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

final class TableChangeListener
	implements TableModelListener
{

    TableChangeListener(TableController controller)
    {
        owner = controller;
    }

    public final void tableChanged(TableModelEvent e)
    {
        owner.onTableChanged();
    }

    private TableController owner;
}
