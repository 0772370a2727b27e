/*
 * Opens a circuit-name dialog over the frame containing the parent component, seeded with the
 * field's current CircuitNames, and stores the dialog's result back into the value field.
 */
package portal.config.circuits;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import unnamed.CircuitNameDialog;
import portal.ui.widgets.ComponentProvider;
import unnamed.ValueField;

final class EditValueListener implements ActionListener
{
	private ComponentProvider	parentComponent;
	private ValueField			valueField;
	
	EditValueListener(ComponentProvider parentComponent, ValueField valueField)
	{
		this.parentComponent= parentComponent;
		this.valueField= valueField;
	}
	
	/* Brings up a dialog for editing the circuit name. */
	public void actionPerformed(ActionEvent event)
	{
		// The window ancestor must be a Frame for this cast to succeed.
		Frame frame= (Frame)SwingUtilities.getWindowAncestor(parentComponent.getComponent());
		CircuitNames newName= CircuitNameDialog.edit(frame, (CircuitNames)valueField.getValue());
		// Whatever edit returns is stored without a check, so the dialog alone decides the new
		// field value.
		valueField.setValue(newName);
	}
}
