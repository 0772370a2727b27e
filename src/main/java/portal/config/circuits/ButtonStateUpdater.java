/*
 * Sets the enabled and active state of a circuit table's controls from the table selection and the
 * current rows publisher. setSelection installs the publisher and updates once. After that, update
 * runs on every notification. When the publisher, the connection or the connectables flag is
 * missing or unusable, every control is switched off. Otherwise the selected row and its two
 * neighbours decide the up, down and delete buttons, the single selected row supplies the range
 * fields, and the enabled value reports whether any unconnected row is still connectable.
 */
package portal.config.circuits;

import javax.swing.JButton;
import javax.swing.JTable;

import portal.publishers.Publisher;
import portal.publishers.RowAccessor;
import portal.publishers.RowsPublisher;
import portal.publishers.ValueHolder;
import portal.ui.widgets.Toggle;
import unnamed.BooleanCache;
import unnamed.TablePanel;
import unnamed.UpdateListener;
import wmt.common.framework.ActiveState;

final class ButtonStateUpdater implements UpdateListener
{

    /**
     * Note the renaming: the from and to fields become sizeField and rangeField, and selector
     * becomes enabledSetter.
     */
    public ButtonStateUpdater(CircuitView view, CircuitConfigView configView,
            TablePanel rowModel, Publisher connectables,
            Toggle auxToggler, JButton down,
            JButton del, JButton up, JButton edit,
            Toggle multiToggler, RangeField from, RangeField to, ValueHolder selector) {
        this.view = view;
        this.configView = configView;
        this.rowModel = rowModel;
        this.connectablesPublisher = connectables;
        this.auxEnabler = auxToggler;
        this.downButton = down;
        this.deleteButton = del;
        this.upButton = up;
        this.editButton = edit;
        this.multiToggle = multiToggler;
        this.sizeField = from;
        this.rangeField = to;
        this.enabledSetter = selector;
    }
    public final void setSelection(RowsPublisher publisher) {
        this.publisher = publisher;
        this.update();
    }
    public final void update() {
        // A true value from the connectables publisher disables everything, just as a missing
        // value does.
        if (this.publisher == null || !this.publisher.isAvailable() || !this.publisher.hasValue()
                || !configView.getConnectionPublisher().hasValue() || this.connectablesPublisher == null
                || !this.connectablesPublisher.hasValue() || ((Boolean)
                        this.connectablesPublisher.getValue()).booleanValue()) {
            this.auxEnabler.setActive(false);
            this.editButton.setEnabled(false);
            this.upButton.setEnabled(false);
            this.deleteButton.setEnabled(false);
            this.downButton.setEnabled(false);
            this.multiToggle.setActive(false);
            this.enabledSetter.setValue(BooleanCache.valueOf(false));
            return;
        }
        JTable table = this.rowModel.getTable();
        int noOfSelected = table.getSelectedRowCount();
        // getSelectedRow gives -1 when nothing is selected. The neighbour checks then ask for rows
        // -2 and 0, and out-of-range rows count as inactive.
        int row0 = table.getSelectedRow();
        boolean selectedIsEditable = this.isRowEditable(row0);
        boolean selectedIsActive = this.isRowActive(row0);
        boolean selectedAboveIsActive = this.isRowActive(row0 - 1);
        boolean selectedAboveIsEditable = this.isRowEditable(row0 - 1);
        boolean selectedBelowIsActive = this.isRowActive(row0 + 1);
        boolean selectedBelowIsEditable = this.isRowEditable(row0 + 1);
        boolean hasFreeUnits = false;
        // Stops at the first row whose port is connectable but not yet connected.
        for (int bp = 0; bp < this.publisher.getRowCount(); ++bp) {
            CircuitPort cep = (CircuitPort)this.publisher
                    .getValueAt(bp, CircuitAllocator.CONNECTION_KEY);
            if (cep.isNotConnectable() || !cep.isNotConnected()) continue;
            hasFreeUnits = true;
            break;
        }
        // Delete needs at least one selected row, inside the publisher's range, whose connectable
        // is not the shared DEFAULT; the lead row must also not be editable.
        boolean enableDelete = false;
        if (noOfSelected > 0) {
            int[] ports = table.getSelectedRows();
            boolean hasNonDefault = false;
            if (this.publisher.hasValue()) for (int rows : ports) {
                if (rows >= this.publisher.getRowCount()
                        || ((CircuitPort)this.publisher.getValueAt(rows, CircuitAllocator.CONNECTION_KEY))
                                .getConnectable() == BundleConnectable.DEFAULT) continue;
                hasNonDefault = true;
                break;
            }
            if (hasNonDefault && !selectedIsEditable) {
                enableDelete = true;
            }
        }
        // A selection past the end of the publisher's rows counts like a multi-selection, so both
        // toggles go off.
        if (noOfSelected == 1 && row0 < this.publisher.getRowCount()) {
            RowAccessor node = new RowAccessor(this.publisher, row0);
            this.auxEnabler.setActive(AuxCheck.canEnable(node, 0));
            CircuitRange rangeEntry = (CircuitRange)node.get(CircuitAllocator.RANGE_KEY);
            this.sizeField.setRange(rangeEntry.getRange());
            this.rangeField.setRange(rangeEntry.getRange());
            // Multi mode is offered only when deletion is allowed and the range spans more than
            // one unit, e.g. size 4 but not size 1.
            this.multiToggle.setActive(enableDelete && rangeEntry.getRange().getSize() > 1);
        } else {
            this.multiToggle.setActive(false);
            this.auxEnabler.setActive(false);
        }
        this.editButton.setEnabled(EditCheck.canEdit(this.publisher, SelectedRows.of(this.publisher)));
        // Up needs exactly one selected row, with it and the row above both active and neither
        // editable. While the view is visible every row counts as editable, so up and down stay
        // disabled.
        this.upButton.setEnabled(noOfSelected == 1 && selectedAboveIsActive && selectedIsActive
                && !selectedIsEditable && !selectedAboveIsEditable);
        this.downButton.setEnabled(noOfSelected == 1 && selectedBelowIsActive && selectedIsActive
                && !selectedIsEditable && !selectedBelowIsEditable);
        this.deleteButton.setEnabled(enableDelete);
        this.enabledSetter.setValue(BooleanCache.valueOf(hasFreeUnits));
    }
    private boolean isRowEditable(int row) {
        // A visible view marks every row editable, even row indexes outside the table.
        if (this.view.isVisible()) return true;
        if (row < 0 || row >= this.publisher.getRowCount()) return false;
        BundleConnectable entry = ((CircuitPort)this.publisher
                .getValueAt(row, CircuitAllocator.CONNECTION_KEY)).getConnectable();
        // Otherwise a row is editable only when its connectable is an aux connectable.
        return CircuitConfigView.isAuxConnectable(entry);
    }
    private boolean isRowActive(int row) {
        if (row < 0 || row >= this.publisher.getRowCount()) return false;
        return ((ActiveState)this.publisher.getValueAt(row, CircuitAllocator.VALID_KEY)).isActive();
    }
    private final CircuitView view;
    private final CircuitConfigView configView;
    private final TablePanel rowModel;
    private final Publisher connectablesPublisher;
    private final Toggle auxEnabler;
    private final JButton downButton;
    private final JButton deleteButton;
    private final JButton upButton;
    private final JButton editButton;
    private final Toggle multiToggle;
    private final RangeField sizeField;
    private final RangeField rangeField;
    private final ValueHolder enabledSetter;
    /**
     * Null until setSelection is called; update treats null as nothing to show.
     */
    private RowsPublisher publisher;
}
