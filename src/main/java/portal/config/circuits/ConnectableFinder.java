/*
 * Finds and selects the table row describing a circuit between two given connectables and ranges.
 * The match ignores which end is listed first, and the selection is redone whenever the rows
 * publisher triggers.
 */
package portal.config.circuits;

import portal.publishers.DependentAction;
import javax.swing.JTable;

import portal.publishers.TablePublisher;
import portal.publishers.Trigger;
import unnamed.IntCache;

public final class ConnectableFinder
implements DependentAction
{
    private final TablePublisher rows;
    private final BundleConnectable connectables[];
    private final ModuleRange ranges[];
    private final JTable view;

    /** Selects, in the view of the rows, the circuit row between these ends and ranges. */
    ConnectableFinder(TablePublisher rows, BundleConnectable connectables[], ModuleRange ranges[], JTable view) {
        this.rows = rows;
        this.connectables = connectables;
        this.ranges = ranges;
        this.view = view;
    }

    public static Integer findMatchingIndex(TablePublisher allModules, BundleConnectable[] connectables,
            ModuleRange[] ranges) {
        // Each row is tried in both orientations: sense 0 compares slot 0 with index 0 and slot 1
        // with index 1; sense 1 compares slot 0 with index 1 and slot 1 with index 0. Both arrays
        // need at least two entries.
        for (int row = 0; row < allModules.getRowCount(); ++row) {
            for (int sense = 0; sense < 2; ++sense) {
                boolean match = true;
                for (int x = 0; x < 2; ++x) {
                    int i = (x + sense) % 2;
                    match = match
                            && ((BundleConnectable) allModules
                                    .getValueAt(row, CircuitPlanner.portSlots[x].connectableKey))
                                    .equals(connectables[i])
                            && ((ModuleRange) allModules
                                    .getValueAt(row, CircuitPlanner.portSlots[x].rangeKey))
                                    .equals(ranges[i]);
                }
                if (!match) continue;
                // Returns the first matching row; null means no row matched.
                return IntCache.valueOf(row);
            }
        }
        return null;
    }
    public final Trigger[] getTriggers() {
        // Reruns run whenever the row data changes.
        return new Trigger[] {rows};
    }
    public final void run() {
        Integer row;
        if (((row = ConnectableFinder.findMatchingIndex(
                rows, connectables, ranges)) != null)) {
            // Selects exactly that one row; when nothing matches, the current selection is left
            // alone.
            view.setRowSelectionInterval(row.intValue(), row.intValue());
        }
    }
}
