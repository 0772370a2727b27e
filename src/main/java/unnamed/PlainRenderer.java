package unnamed;

import javax.swing.DefaultListCellRenderer;

/**
 * Shows a choice as its text.
 */
public class PlainRenderer extends DefaultListCellRenderer {
}
