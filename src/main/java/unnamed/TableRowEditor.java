package unnamed;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelListener;

import portal.publishers.Publisher;

/**
 * Edits the rows of a table field by field, each field a column. A selection handler hears of
 * the row chosen, a change handler of each change; a condition can hold the editing back.
 */
public class TableRowEditor extends EditableTable {
    private Publisher enabled;

    public TableRowEditor(Object defaultRow, Object style) {
        super(defaultRow);
        setEditableFilter(cell -> enabled == null || Boolean.TRUE.equals(enabled.getValue()));
    }

    public final void addField(Column field) {
        addColumn(field);
    }

    public final void setSelectionHandler(final SelectionListener handler) {
        getTable().getSelectionModel().addListSelectionListener(e -> {
            if(!e.getValueIsAdjusting() && getTable().getSelectedRow() >= 0)
                handler.onChange(new CellSelection(getTable(), getTable().getSelectedRow(), getTable().getSelectedColumn()));
        });
    }

    public final void setChangeHandler(final ChangeHandler handler) {
        getTable().getModel().addTableModelListener((TableModelListener) e -> handler.run());
    }

    /** Lets the rows be edited only while the condition's value is true. */
    public final void setEnabledWhen(Publisher condition) {
        enabled = condition;
        condition.addListener(() -> SwingUtilities.invokeLater(getTable()::repaint));
    }
}
