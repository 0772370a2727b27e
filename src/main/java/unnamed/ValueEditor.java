package unnamed;

import java.util.Collection;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import portal.publishers.Publisher;
import portal.publishers.Table;

/**
 * A column whose value is chosen from a published list; a cell that holds none is shown with the
 * default value.
 */
public final class ValueEditor extends Column {
    private final JComboBox choices = new JComboBox();
    private final TableCellEditor editor = new DefaultCellEditor(choices);
    private final JList list = new JList();
    private final Publisher defaultValue;
    private final ListCellRenderer renderer;
    private Publisher type;

    public ValueEditor(String title, Object key, final Publisher values, ListCellRenderer renderer, Publisher defaultValue) {
        super(title, key);
        this.defaultValue = defaultValue;
        this.renderer = renderer;
        choices.setRenderer(renderer);
        values.addListener(() -> choices.setModel(new javax.swing.DefaultComboBoxModel(((Collection) values.getValue()).toArray())));
        if(values.hasValue())
            choices.setModel(new javax.swing.DefaultComboBoxModel(((Collection) values.getValue()).toArray()));
    }

    /**
     * The type of the values that the list offers; no value is chosen before it is known.
     */
    public final void setType(Publisher type) {
        this.type = type;
    }

    protected Object getValue(Table rows, int row) {
        Object value = super.getValue(rows, row);
        return value == EmptyCell.VALUE && defaultValue.hasValue() ? defaultValue.getValue() : value;
    }

    protected boolean isEditable() {
        return type == null || type.hasValue();
    }

    /** Cells are shown as the list shows the values. */
    protected TableCellRenderer getRenderer() {
        return (table, value, selected, focus, row, column) -> renderer.getListCellRendererComponent(list, value, row, selected, focus);
    }

    protected TableCellEditor getEditor() {
        return editor;
    }
}
