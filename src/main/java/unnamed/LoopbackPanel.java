/*
 * Builds a view for a slot's loopback setting. It holds an option tree with one "Loopback" option,
 * backed by a publisher for the slot's loopback mode and target, and a status label. The record's
 * loopback-active field drives the view: the tree is bound to that field and the label to its
 * negation.
 */
package unnamed;

import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.ConstantValue;
import portal.publishers.FieldPublisher;
import portal.publishers.RecordPublisher;
import portal.ui.widgets.ComponentBinder;
import portal.ui.widgets.ViewProvider;
import syviza.definition.ProtocolFields;

/** package-private */ final class LoopbackPanel implements ViewProvider {
    private OptionTree tree;
    private JPanel panel;
    private JLabel statusLabel;
    
    public LoopbackPanel(LoopbackPanelFactory factory, Connection connection, RecordPublisher publisher, ColumnDef[] columns) {
        // The slot number is read from the record's slot field as an int before delegating, so the
        // record must carry a numeric slot value at construction.
        this(factory, connection, publisher, ((NumericValue) publisher.getField(SlotFields.SLOT)).intValue(), columns);
    }
    
    private LoopbackPanel(final LoopbackPanelFactory factory, Connection connection, RecordPublisher publisher, int slotNumber, final ColumnDef[] columns) {
        panel = new JPanel(new RowLayout());
        statusLabel = new JLabel(Messages.LOOPBACK_LABEL.get());
        
        OperandPublisher operandPublisher = LoopbackPublishers.create(connection, slotNumber, ProtocolFields.LOOPBACK_MODE, ProtocolFields.LOOPBACK_TARGET, ColumnDef.VALUE_COLUMN);
        tree = new OptionTree('\0', ColumnDef.KEY_COLUMN, new ConstantValue(Arrays.asList(columns)));
        tree.addOption(new ConstantValue("Loopback"), operandPublisher);
        
        FieldPublisher statusPublisher = new FieldPublisher(publisher, ProtocolFields.LOOPBACK_ACTIVE);
        // Two binders make the tree and the label follow opposite values of the same
        // loopback-active field.
        new ComponentBinder().bind(statusPublisher,
                             panel, tree.getComponent());
        new ComponentBinder().bind(BooleanPublishers.negate(statusPublisher), panel, statusLabel);
        
        panel.add(tree.getComponent());
        panel.add(statusLabel);
        statusLabel.setEnabled(false);
    }
    
    public final JComponent getView() {
        return panel;
    }
}
