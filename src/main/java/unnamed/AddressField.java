/*
 * A text field that shows and edits one interface address through a ManagedAddressProperty. The
 * constructor reads the device object with a GGET request and loads the record into the property
 * if the read succeeds. Pressing Enter parses the text, writes it with a GSET request and marks
 * the property as written. Property changes redisplay the value and clear any error.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import wmt.common.framework.ManagedObjectException;

/**
 * An address of the device's interface.
 */
final class AddressField extends JTextField implements ActionListener, ManagedObjectChangeListener {
    final ManagedAddressProperty property;

    AddressField(AddressKind kind) {
        super(15);
        property = new ManagedAddressProperty(kind.name(), kind.key, new RecordLayout(), IpAddress.parse("0.0.0.0"));
        property.addManagedObjectChangeListener(this);
        addActionListener(this);
        OperationBatch batch = new OperationBatch();
        AddressRecord record = new AddressRecord(Session.CURRENT, kind.key, new RecordLayout());
        batch.add(record);
        try {
            // A response with errors loads nothing and shows no error; only a thrown
            // ManagedObjectException turns the text red and puts its message in the tooltip.
            if(!Request.create().send(batch, RequestMode.of(RequestType.GGET), 0).hasErrors())
                property.setDaBase(record);
        }
        catch(ManagedObjectException e) {
            refuse(e.getMessage());
        }
    }

    public final void actionPerformed(ActionEvent e) {
        try {
            property.setObject(new IpAddress(getText().trim()));
        }
        catch(IllegalArgumentException x) {
            refuse(Messages.INVALID_ADDRESS.format(getText()));
            return;
        }
        OperationBatch batch = new OperationBatch();
        batch.add(property.getDaBase(Session.CURRENT));
        if(Request.create().send(batch, RequestMode.of(RequestType.GSET), 0).hasErrors()) {
            refuse(Messages.INVALID_ADDRESS.format(getText()));
            return;
        }
        property.wrote();
    }

    public final void managedObjectChanged(Object source) {
        setText(property.stringValue());
        setForeground(null);
        setToolTipText(null);
    }

    private void refuse(String message) {
        setForeground(Color.red);
        setToolTipText(message);
    }
}
