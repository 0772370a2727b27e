/*
 * Keeps the default table rendering and changes only the border and the background of selected
 * cells.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws a cell with a padding on both sides, and a selected cell in the highlight colour.
 */
public final class HighlightCellRenderer extends DefaultTableCellRenderer {
    private final Color highlight;
    private final int padding;

    public HighlightCellRenderer(Color highlight, int padding) {
        this.highlight = highlight;
        this.padding = padding;
    }

    public final Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
        super.getTableCellRendererComponent(table, value, selected, focused, row, column);
        // Replacing the border removes any focus border the superclass set, leaving only
        // horizontal padding.
        setBorder(BorderFactory.createEmptyBorder(0, padding, 0, padding));
        // Unselected cells keep the colours the superclass chose; selected cells use the highlight
        // instead of the table's selection background.
        if(selected)
            setBackground(highlight);
        return this;
    }
}
