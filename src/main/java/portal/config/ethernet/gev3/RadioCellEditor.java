/*
 * Edits a table cell with a CellPanel of radio buttons wrapped around the component of a
 * text-field DefaultCellEditor. Each edit builds a new CellPanel, keeps it in cell so that
 * getCellEditorValue can read its value, and attaches a RadioEditorStopper to every button.
 * Listeners registered by the table are told when editing stops or is cancelled.
 */
package portal.config.ethernet.gev3;

import java.awt.Component;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

final class RadioCellEditor implements TableCellEditor {

    private final List listeners;

    private final DefaultCellEditor defaultEditor;

    private final int width;

    private final int height;

    private final boolean multiSelect;

    /**
     * Set by getTableCellEditorComponent, which must have been called before getCellEditorValue
     * reads from it.
     */
    private CellPanel cell;
    public RadioCellEditor(int width, int height, boolean multiSelect) {
        this.listeners = new ArrayList();
        this.defaultEditor = new DefaultCellEditor(new JTextField());
        this.width = width;
        this.height = height;
        this.multiSelect = multiSelect;
    }

    public final Component getTableCellEditorComponent(
            JTable table, Object value, boolean selected, int rowIndex,
            int colIndex) {
        // A new panel is built for each edit, so no state from a previous edit carries over.
        CellPanel cell = this.cell = new CellPanel(this.width,
                this.height, true, this.multiSelect);
        for (Iterator iterator = cell.buttons.iterator(); iterator.hasNext();) {
            JRadioButton button = (JRadioButton) iterator.next();
            button.addChangeListener(new RadioEditorStopper(this, button));
        }

        // The default text-field editor supplies the base component that the panel wraps together
        // with the value.
        JComponent defComp = (JComponent) this.defaultEditor
                .getTableCellEditorComponent(table, value, selected, rowIndex,
                        colIndex);
        cell.install(defComp, value);
        return cell.component;
    }

    public final void addCellEditorListener(CellEditorListener listener) {
        this.listeners.add(listener);
    }

    public final void cancelCellEditing() {
        ChangeEvent cevent = new ChangeEvent(this);
        // Listeners are notified over a copy of the list, so a listener may remove itself during
        // the callback without disturbing the loop.
        for (Iterator stopIter = (new ArrayList(this.listeners))
                .iterator(); stopIter.hasNext(); ((CellEditorListener) stopIter
                .next()).editingCanceled(cevent));
    }

    public final Object getCellEditorValue() {
        return this.cell.getValue();
    }

    public final boolean isCellEditable(EventObject event) {
        // Any event, a single click included, starts editing.
        return true;
    }

    public final void removeCellEditorListener(CellEditorListener listener) {
        this.listeners.remove(listener);
    }

    public final boolean shouldSelectCell(EventObject event) {
        // Returning false tells the table not to change the row selection when editing starts.
        return false;
    }

    public final boolean stopCellEditing() {
        ChangeEvent event = new ChangeEvent(this);
        for (Iterator stopIter = (new ArrayList(this.listeners))
                .iterator(); stopIter.hasNext(); ((CellEditorListener) stopIter
                .next()).editingStopped(event));
        // Editing always stops, because no check here rejects the value.
        return true;
    }

}
