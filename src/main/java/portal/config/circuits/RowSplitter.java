/*
 * A task that, when run, finds the circuit row whose ends and ranges match and removes one channel
 * position from it. split reads the range size from the first port mapping, then either deletes
 * the row, trims its start or end, or cuts it into a head kept in place and a tail appended as a
 * new row. shiftRange applies the same trim to every port mapping's range and to the circuit names
 * so they stay aligned.
 */
package portal.config.circuits;

import portal.publishers.Operand;
import portal.publishers.Row;
import portal.publishers.RowTable;
import portal.publishers.TablePublisher;
import portal.publishers.Task;

public final class RowSplitter implements Task {
    private final TablePublisher table;
    private final BundleConnectable ends[];
    private final ModuleRange ranges[];
    private final int position;

    /** Removes the channel at the position from the circuit row between these ends and ranges. */
    RowSplitter(TablePublisher table, BundleConnectable ends[], ModuleRange ranges[], int position) {
        this.table = table;
        this.ends = ends;
        this.ranges = ranges;
        this.position = position;
    }
    static void split(RowTable table, Integer rowIndex, int position) {
        // A null index or a position not below the range size leaves the table unchanged.
        if(rowIndex != null && ((ModuleRange)table.getValue(rowIndex.intValue(), CircuitPlanner.portMappings[0].rangeKey)).getSize() > position) {
            Row row = new Row(table, rowIndex.intValue());
            int size;
            if((size = ((ModuleRange)row.get(CircuitPlanner.portMappings[0].rangeKey)).getSize()) == 1) {
                table.removeRow(rowIndex.intValue());
            } else if(position == 0) {
                shiftRange(row, 1, 0).setRow(table, rowIndex.intValue());
            } else if(position + 1 == size) {
                shiftRange(row, 0, 1).setRow(table, rowIndex.intValue());
            } else {
                // Middle case, e.g. range 10..14 (size 5) at position 2: the head keeps 10..11
                // (fromEnd 3) and the tail becomes 13..14 (fromStart 3), dropping channel 12. The
                // tail is read before the head is written back to this index.
                Row tail = new Row(table, rowIndex.intValue());
                shiftRange(row, 0, size - position).setRow(table, rowIndex.intValue());
                tail = shiftRange(tail, position + 1, 0);
                table.addRow(tail);
            }
        }
    }

    private static Row shiftRange(Row row, int fromStart, int fromEnd) {
        // Names keep indices fromStart to size-1-fromEnd, with size taken before trimming; set
        // returns a new row, hence the reassignment.
        int size = ((ModuleRange)row.get(CircuitPlanner.portMappings[0].rangeKey)).getSize();
        ConnectablePair[] mappings = CircuitPlanner.portMappings;
        for(int index = 0, length = mappings.length; index < length; ++index) {
            ConnectablePair mapping = mappings[index];
            ModuleRange range = (ModuleRange)row.get(mapping.rangeKey);
            row = row.set(mapping.rangeKey, new ModuleRange(range.getMin() + fromStart, range.getMax() - fromEnd));
        }

        return row.set(CircuitPlanner.valueKey, ((CircuitNames)row.get(CircuitPlanner.valueKey)).extract(fromStart, size - 1 - fromEnd));
    }

    public final Operand[] getOperands() {
        return new Operand[]{table};
    }

    public final void run() {
        int position = this.position;
        // The row index is looked up when the task runs, not when it is built.
        Integer rowIndex = ConnectableFinder.findMatchingIndex(table, ends, ranges);
        split(table, rowIndex, position);
    }
}
