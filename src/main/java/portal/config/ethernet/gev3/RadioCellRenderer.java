/*
 * Draws a table cell as a CellPanel wrapped around the component that a standard
 * DefaultTableCellRenderer returns for the value, so that renderer's handling of selection and
 * focus is applied before the panel wraps it.
 */
package portal.config.ethernet.gev3;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

final class RadioCellRenderer implements TableCellRenderer {

    private final DefaultTableCellRenderer defaultRenderer;

    private final int width;

    private final int height;

    public RadioCellRenderer(int width, int height) {
        this.defaultRenderer = new DefaultTableCellRenderer();
        this.width = width;
        this.height = height;
    }

    public final Component getTableCellRendererComponent(
            JTable table, Object value, boolean selected, boolean focused,
            int row, int column) {
        // A new panel is built for each call, with both flags false, unlike the editor, and with
        // no change listeners attached.
        CellPanel cell = new CellPanel(this.width, this.height,
                false, false);
        cell.install((JComponent) defaultRenderer.getTableCellRendererComponent(
                table, value, selected, focused, row, column), value);
        return cell.component;
    }

}
