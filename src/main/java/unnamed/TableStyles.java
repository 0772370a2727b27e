package unnamed;

import javax.swing.JTable;

/** The look that the program's tables share. */
public final class TableStyles {
    private TableStyles() {}

    public static void applyDefaults(JTable table) {
        table.setRowHeight(20);
        table.setFillsViewportHeight(true);
        table.getTableHeader().setReorderingAllowed(false);
    }
}
