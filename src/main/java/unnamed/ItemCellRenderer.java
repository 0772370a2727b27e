/*
 * Renders table cells so that LabeledItem values appear as centered, light gray header cells
 * showing their label, while every other value looks like an ordinary cell.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import wmt.common.gui.utilities.PortalLookAndFeel;

final class ItemCellRenderer extends DefaultTableCellRenderer
{
    ItemCellRenderer() {
    }
    
    @Override
    public final Component getTableCellRendererComponent(final JTable table, final Object value, final boolean selected, final boolean focused, final int row, final int column) {
        final Component component = super.getTableCellRendererComponent(table, value, selected, focused, row, column);
        if (value instanceof LabeledItem) {
            this.setText(((LabeledItem)value).getLabel());
            this.setBackground(Color.LIGHT_GRAY);
            this.setFont(PortalLookAndFeel.getHeaderFont());
            this.setHorizontalAlignment(CENTER);
        }
        else {
            // DefaultTableCellRenderer reuses one component for every cell, so background, font
            // and alignment must be reset here or a header style would carry into later cells.
            this.setBackground(selected ? table.getSelectionBackground() : table.getBackground());
            this.setFont(table.getFont());
            this.setHorizontalAlignment(LEFT);
        }
        return component;
    }
}
