package unnamed;

import javax.swing.JScrollPane;

/**
 * The scroll pane of a table.
 */
public class TableScrollPane extends JScrollPane {
}
