package portal.diagnostics.ethernet;

import javax.swing.table.DefaultTableCellRenderer;

import unnamed.CellRenderer;

/** Draws the cells of Ethernet port tables. */
final class PortCellRenderer extends DefaultTableCellRenderer implements CellRenderer {
}
