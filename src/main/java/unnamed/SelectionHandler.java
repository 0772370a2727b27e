/*
 * On every selection change, scrolls the tab table so the first selected row's column-0 cell,
 * spacing included, comes into view; with no selection it does nothing.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps the selected interface shown:
 */
final class SelectionHandler implements ListSelectionListener {
    private final RoutingTabsPanel panel;

    SelectionHandler(RoutingTabsPanel panel) {
        this.panel = panel;
    }

    public final void valueChanged(ListSelectionEvent e) {
        int row = panel.tabs.getTable().getSelectedRow();
        if(row >= 0)
            panel.tabs.getTable().scrollRectToVisible(panel.tabs.getTable().getCellRect(row, 0, true));
    }
}
