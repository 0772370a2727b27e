/*
 * Opens the circuit names dialog over the window that contains the view, seeded with the editor's
 * current value, and writes the dialog's result back into the editor.
 */
package portal.config.circuits;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import unnamed.PropertyEditor;
import unnamed.View;

final class EditCircuitsListener implements ActionListener {
	private View view;
	private PropertyEditor editor;
	EditCircuitsListener(View view, PropertyEditor editor) {
		this.view = view;
		this.editor = editor;
	}
	public final void actionPerformed(final ActionEvent e) {
		// The editor's value must be a CircuitNames, or the cast fails.
		final CircuitNames result = unnamed.CircuitNamesDialog.show((Frame)SwingUtilities.getWindowAncestor(view.getComponent()), (CircuitNames)editor.getValue());
		editor.setValue(result);
	}
}
