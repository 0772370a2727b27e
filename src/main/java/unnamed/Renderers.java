/*
 * Gives each combo box a new plain Swing DefaultListCellRenderer on every call.
 */
package unnamed;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ListCellRenderer;

final class Renderers {

    private Renderers() {}

    static ListCellRenderer comboRenderer() {
        return new DefaultListCellRenderer();
    }
}
