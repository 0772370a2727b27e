/*
 * Serves two roles: built with no arguments it is a table cell renderer that italicizes the
 * default rendering; built with a RowInfo and content it is a DotIndicator whose component wraps
 * that content in a BorderLayout panel.
 */
package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows an interface's label in italics; made with a row and its content, it is the view of a
 * port row.
 */
public final class RowRenderer extends DefaultTableCellRenderer implements DotIndicator {
    private RowInfo row;
    private final javax.swing.JPanel component = new javax.swing.JPanel(new java.awt.BorderLayout());

    RowRenderer() {
    }

    public RowRenderer(RowInfo row, javax.swing.JComponent content) {
        this.row = row;
        component.add(content);
    }

    public final javax.swing.JComponent getComponent() {
        return component;
    }

    /**
     * Example: a panel at x 100, y 40 with height 20 anchors at (108, 50).
     */
    public final java.awt.Point getAnchor() {
        return new java.awt.Point(component.getX() + 8, component.getY() + component.getHeight() / 2);
    }

    public final boolean isHidden() {
        // Hidden when there is no row, as with the no-argument constructor, or when the entry's
        // status does not read "1".
        return row == null || !"1".equals(String.valueOf(row.getEntry().getStatus()));
    }

    public final Side getSide() {
        return () -> false;
    }


    public final java.awt.Component getTableCellRendererComponent(javax.swing.JTable table, Object value, boolean selected, boolean focus, int row, int column) {
        java.awt.Component c = super.getTableCellRendererComponent(table, value, selected, focus, row, column);
        c.setFont(c.getFont().deriveFont(java.awt.Font.ITALIC));
        return c;
    }
}
