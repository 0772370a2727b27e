/*
 * Callback that tells one table model listener, passed in untyped, that the whole
 * EthernetTableModel changed, by sending it a TableModelEvent built from just the table.
 */
package portal.diagnostics.ethernet;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import unnamed.ListenerCallback;

final class TableModelNotifier
    implements
        ListenerCallback {
    private EthernetTableModel table;

    TableModelNotifier(EthernetTableModel table) {
        this.table = table;
    }

    /**
     * The cast throws ClassCastException if the listener is not a TableModelListener.
     */
    public final void notifyListener(Object listener) {
        ((TableModelListener) listener).tableChanged(new TableModelEvent(
                table));
    }
}
