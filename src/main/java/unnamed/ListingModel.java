/*
 * Shows the text of a request's answer as a one-column table, one row per |-separated piece, and
 * rebuilds the rows whenever the answer's publisher changes.
 */
package unnamed;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import portal.publishers.RequestPublisher;

/** The lines of a request's answer (separated by |), in one column. */
public final class ListingModel extends AbstractTableModel {
    private final RequestPublisher response;
    private final String heading;
    /** The answer's lines, split once each time the answer changes. */
    private String lines[];

    public ListingModel(RequestPublisher response, String heading, JTable table) {
        this.response = response;
        this.heading = heading;
        lines = lines();
        // The re-split and the table event are queued onto the event thread, so after construction
        // lines is replaced only there.
        response.getPublisher().addListener(() -> SwingUtilities.invokeLater(() -> {
            lines = lines();
            fireTableDataChanged();
        }));
    }

    private String[] lines() {
        Object answer = response.getPublisher().getValue();
        // No answer gives zero rows; "a|b" gives two rows, and split drops trailing empty pieces.
        return answer == null ? new String[0] : answer.toString().split("\\|");
    }

    public final int getRowCount() {
        return lines.length;
    }

    public final int getColumnCount() {
        return 1;
    }

    public final String getColumnName(int column) {
        return heading;
    }

    public final Object getValueAt(int row, int column) {
        return lines[row];
    }
}
