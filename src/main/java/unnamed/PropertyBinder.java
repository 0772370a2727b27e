/*
 * Gives a table a narrow column of "..." buttons that hand editing to someone else. Every cell is
 * painted with one shared button. When a cell starts editing, the editor remembers the table, row
 * and column and builds a fresh button. Pressing that button sends a CellSelection for the cell to
 * each registered listener, and the editor clicks the button itself on the event thread.
 */
package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A column of buttons beside a field: pressing one tells the listeners which cell is to be edited.
 */
public final class PropertyBinder extends Column {
    private final List listeners = new ArrayList();

    public PropertyBinder(Object key) {
        super("...", key);
        setWidth(24, true);
    }

    public final void addListener(SelectionListener listener) {
        listeners.add(listener);
    }

    protected TableCellRenderer getRenderer() {
        final JButton button = new JButton("...");
        // The single button is returned for every cell, so it only serves as an image to paint and
        // never takes clicks itself.
        return (table, value, selected, focus, row, column) -> button;
    }

    protected TableCellEditor getEditor() {
        return new Editor();
    }

    private final class Editor extends AbstractCellEditor implements TableCellEditor {
        private JTable table;
        private int row;
        private int column;

        public Object getCellEditorValue() {
            // Gives back the value the model already holds, so ending an edit leaves the cell's
            // value unchanged.
            return table.getModel().getValueAt(row, table.convertColumnIndexToModel(column));
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
            this.table = table;
            this.row = row;
            this.column = column;
            JButton button = new JButton("...");
            final CellSelection selection = new CellSelection(table, row, column);
            button.addActionListener(e -> {
                for(int i = 0; i < listeners.size(); i++)
                    ((SelectionListener) listeners.get(i)).onChange(selection);
            });
            // Clicking later, once the editor is in place, means the click that started editing
            // also tells the listeners, with no second click.
            SwingUtilities.invokeLater(button::doClick);
            return button;
        }
    }
}
