/*
 * Lists the circuits of the chosen connectable in a table, with an edit button that opens a
 * CircuitEditor for it. populate replaces the table model with CircuitAllocator's model for the
 * key and connectable, then enables the button. paintConnection draws a horizontal line on the
 * parent at the bottom of the row for the connection index, when the two connectables may connect.
 * isVisible is always false.
 */
package portal.config.circuits;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.EditableTable;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;

import unnamed.ColumnSpec;
import unnamed.Connection;
import unnamed.DataTable;
import unnamed.Messages;
import unnamed.RangeColumn;

/**
 * Shows the channel allocation of the chosen connectable; its editor opens from here.
 */
final class SingleCircuitView implements CircuitView, CircuitRenderer {
    private final JPanel panel = new JPanel(new BorderLayout());
    private final DataTable table = new DataTable(null);
    private final JButton edit = new JButton(Messages.EDIT_BUTTON.format());
    /**
     * Null until populate; the edit button stays disabled until then.
     */
    private BundleConnectable connectable;

    SingleCircuitView(CircuitConfigView view, Connection connection, Publisher bundles, Publisher widths, Object unused) {
        addColumns(table, null);
        panel.add(table.getComponent());
        panel.add(edit, BorderLayout.SOUTH);
        edit.setEnabled(false);
        // Reads connectable when clicked, so the editor opens for the connectable of the latest
        // populate.
        edit.addActionListener(e -> CircuitEditor.open(panel, new CircuitEditor(this, view, connection, connectable, bundles)));
    }

    /**
     * Without rows, the range column is a plain column; with rows, it is the RangeColumn using
     * that table's range editor, which must be a RangeEditor. The RangeColumn is returned in both
     * cases.
     */
    static RangeColumn addColumns(DataTable table, EditableTable rows) {
        RangeColumn range = new RangeColumn(Messages.RANGE_LABEL.format(), CircuitAllocator.RANGE_KEY, rows == null ? null : (RangeEditor) rows.getEditor(CircuitAllocator.RANGE_KEY));
        table.addColumn(rows == null ? new ColumnSpec(Messages.RANGE_LABEL.format(), CircuitAllocator.RANGE_KEY) : range);
        table.addColumn(new ColumnSpec(Messages.REMOTE_HEADER.format(), CircuitAllocator.CONNECTION_KEY, false, 200, null, new CircuitCellRenderer(), 0, null));
        table.addColumn(new ColumnSpec(Messages.RANGE_LABEL.format(), CircuitAllocator.OTHER_RANGE_KEY));
        table.addColumn(new ColumnSpec(Messages.NAME_HEADER.format(), CircuitAllocator.SIZE_TYPE_KEY));
        table.addColumn(new ColumnSpec(Messages.DIRECTION_HEADER.format(), CircuitAllocator.DIRECTION_KEY));
        table.addColumn(new ColumnSpec(Messages.STATUS_HEADER.format(), CircuitAllocator.MESSAGES_KEY));
        // paintConnection places its lines by this row height.
        table.getTable().setRowHeight(20);
        return range;
    }

    public final boolean isVisible() {
        return false;
    }

    public final Component getComponent() {
        return panel;
    }

    public final CircuitRenderer getMetadata() {
        return this;
    }

    public final void populate(Connection key, TablePublisher circuits, BundleConnectable connectable) {
        this.connectable = connectable;
        table.setModel(CircuitAllocator.create(key, connectable));
        edit.setEnabled(true);
    }

    public final void update(Object data) {
        table.getComponent().repaint();
    }

    public final boolean canConnect(BundleConnectable source, BundleConnectable target) {
        return CircuitConfigView.isValidConnection(source, target);
    }

    /**
     * The line's y is (connectionIndex + 1) times the row height, so index 2 at height 20 gives
     * 60, the bottom of the third row.
     */
    public final void paintConnection(JComponent parent, BundleConnectable from, BundleConnectable to, int connectionIndex) {
        Graphics g = parent.getGraphics();
        // getGraphics gives null while the parent is not displayable, in which case nothing is
        // drawn.
        if(g != null && canConnect(from, to))
            g.drawLine(0, (connectionIndex + 1) * table.getTable().getRowHeight(), parent.getWidth(), (connectionIndex + 1) * table.getTable().getRowHeight());
        // Releases the graphics context that getGraphics created.
        if(g != null)
            g.dispose();
    }
}
