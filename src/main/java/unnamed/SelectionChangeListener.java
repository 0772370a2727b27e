/*
 * Forwards every list selection event to the controller's onSelectionChanged without passing the
 * event on, so adjusting events reach the controller as well.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionChangeListener
	implements ListSelectionListener
{

    SelectionChangeListener(TableController controller)
    {
        owner = controller;
    }

    public final void valueChanged(ListSelectionEvent e)
    {
        owner.onSelectionChanged();
    }

    private TableController owner;
}
