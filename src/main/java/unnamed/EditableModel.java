/*
 * Wraps an editable table so that its owner can set which cells may be edited, and publishes the
 * selected rows. A cell is editable only while the enabled condition holds for it and the veto,
 * asked with a null new value, does not reject it. Either check is skipped while unset, and both
 * fields are read at each check, so later setters take effect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import portal.publishers.Row;
import portal.publishers.RowTable;
import portal.publishers.RowValues;
import portal.publishers.ValueHolder;

/**
 * The model of an editable table as its owner sets it up: which cells show their value, which
 * may be edited, what vetoes an edit, and the selected rows.
 */
public final class EditableModel implements DataModel {
    private final EditableTable table;
    private final ValueHolder selection = new ValueHolder();
    private Condition enabled;
    private EditVeto veto;

    EditableModel(EditableTable table) {
        this.table = table;
        // Starts as an empty list, so readers never see null before the first selection.
        selection.setValue(new ArrayList());
        table.getTable().getSelectionModel().addListSelectionListener(e -> select());
        table.setEditableFilter(edit -> (enabled == null || enabled.applies(cell(edit))) && (veto == null || !veto.rejectAll(this, edit, null)));
    }

    private static Pair cell(Object edit) {
        RowValues values = new RowValues();
        values.putAll(((Row) ((CellEdit) edit)._x).getFields());
        return new Pair(values, ((CellEdit) edit)._y);
    }

    final void select() {
        List rows = new ArrayList();
        int selected[] = table.getTable().getSelectedRows();
        for(int i = 0; i < selected.length; i++)
            rows.add(((RowTable) table.rows).getRow(table.getTable().convertRowIndexToModel(selected[i])));
        selection.setValue(rows);
    }

    public final void setCellCondition(Condition condition) {
        table.addRowListener(edit -> condition.applies(cell(edit)));
    }

    public final void setEnabledCondition(Condition condition) {
        enabled = condition;
    }

    public final void setEditVeto(EditVeto veto) {
        this.veto = veto;
    }

    public final ValueHolder getSelection() {
        return selection;
    }

    public final JTable getTable() {
        return table.getTable();
    }
}
