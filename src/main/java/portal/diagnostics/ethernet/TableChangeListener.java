package portal.diagnostics.ethernet;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Refreshes the status panel of the owner whenever its table changes.
 */
final class TableChangeListener implements TableModelListener {
    private EthernetDiagnosticsPanel owner;

    TableChangeListener(EthernetDiagnosticsPanel owner) {
        this.owner = owner;
    }

    /**
     * Every table event triggers a full refresh with the whole table, whatever its type or rows.
     */
    public final void tableChanged(TableModelEvent evt) {
        owner.statusPanel.updateStatus(owner.table);
    }
}
