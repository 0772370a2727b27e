/*
 * Builds a table of a diagnostic manager's values once, at construction: one row per entry, key
 * then value, under the two given titles; later changes to the manager do not reach it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import portal.publishers.DiagnosticManager;

/**
 * The objects of a diagnostic manager and their values, as a table of two titled columns.
 */
public final class ManagerStatusView {
    private final JTable table;

    public ManagerStatusView(DiagnosticManager manager, String nameTitle, String valueTitle) {
        DefaultTableModel model = new DefaultTableModel(new Object[] { nameTitle, valueTitle }, 0);
        // Rows follow the map's iteration order.
        for(Iterator i = manager.getValues().entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            model.addRow(new Object[] { entry.getKey(), entry.getValue() });
        }
        table = new JTable(model);
    }

    public final JComponent getComponent() {
        return table;
    }
}
