/*
 * Drives CircuitEditor through its Swing panel against a StandInDevice. It checks which buttons
 * are enabled as result rows are selected, deleting a connection, and connecting a free row to a
 * far end chosen in a popup table. It also checks renaming through a dialog and switching the
 * panel to the aux circuits or to the multicast editor. Buttons are located by their exact text,
 * and stored definitions are read back through CircuitAllocatorTest.circuits, which joins them
 * with '|'. open builds and opens an editor for any row and end, and the later tests share it.
 */
package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;

public class CircuitEditorTest {
    /**
     * Returns the first button in tree order whose text matches exactly; if none matches, the test
     * fails with the text as the message.
     */
    static AbstractButton button(Container c, String text) {
        for (Object b : CircuitConfigViewTest.find(c, AbstractButton.class, new ArrayList()))
            if (((AbstractButton) b).getText().equals(text))
                return (AbstractButton) b;
        throw new AssertionError(text);
    }

    @Test
    public void editorDeletesTheChosenConnectionAndKeepsItsButtonsInStep() {
        StandInDevice device = new StandInDevice();
        Connection connection = new Connection(device);
        CircuitConfigView view = new CircuitConfigView(connection, false, wmt.common.framework.CircuitType.STANDARD);
        // The editor starts on Trunk A, the first end of circuit row 0.
        BundleConnectable trunk = CircuitAllocatorTest.end(CircuitPublishers.getCircuits(connection), 0, 0);
        CircuitEditor editor = new CircuitEditor(new SingleCircuitView(view, connection, null, null, null), view, connection, trunk, CircuitPort.createBundleList(connection));
        Container panel = editor.getPanel();
        // Result row 2 cannot be deleted. With row 0 chosen, delete and edit turn on and move-up
        // stays off.
        editor.resultsPanel.getTable().setRowSelectionInterval(2, 2);
        assertFalse(button(panel, "DELETE_BUTTON").isEnabled());
        editor.resultsPanel.getTable().setRowSelectionInterval(0, 0);
        assertTrue(button(panel, "DELETE_BUTTON").isEnabled());
        assertFalse(button(panel, "MOVE_UP_BUTTON").isEnabled());
        assertTrue(button(panel, "EDIT_BUTTON").isEnabled());
        button(panel, "DELETE_BUTTON").doClick();
        // After the delete, Trunk A's 1-4 circuit is gone and the other three definitions remain
        // unchanged.
        assertEquals("42:AUXILIARY:DEFAULT:1-2 43:AUXILIARY:DEFAULT:1-2|40:STANDARD:DEFAULT:5-5 44:SHARED:DEFAULT:1-1 uni|43:AUXILIARY:DEFAULT:3-3 48:AUX:DEFAULT:1-1|", CircuitAllocatorTest.circuits(device));
    }

    /**
     * Builds the editor the same way as the delete test for the connectable at the given row and
     * end, then shows it with CircuitEditor.open under a new JLabel.
     */
    static CircuitEditor open(StandInDevice device, int row, int end) {
        Connection connection = new Connection(device);
        CircuitConfigView view = new CircuitConfigView(connection, false, wmt.common.framework.CircuitType.STANDARD);
        BundleConnectable connectable = CircuitAllocatorTest.end(CircuitPublishers.getCircuits(connection), row, end);
        CircuitEditor editor = new CircuitEditor(new SingleCircuitView(view, connection, null, null, null), view, connection, connectable, CircuitPort.createBundleList(connection));
        CircuitEditor.open(new javax.swing.JLabel(), editor);
        return editor;
    }

    @Test
    public void editConnectsAFreeRowToAChosenFarEndAndTheNamesButtonRenamesIt() throws Exception {
        StandInDevice device = new StandInDevice();
        CircuitEditor editor = open(device, 0, 0);
        Container panel = editor.getPanel();
        // Renaming stays off on the free row 2 until the row carries a circuit.
        editor.resultsPanel.getTable().setRowSelectionInterval(2, 2);
        assertFalse(button(panel, "CIRCUIT_NAME_LABEL").isEnabled());
        button(panel, "EDIT_BUTTON").doClick();
        JTable chooser = null;
        // The far-end chooser is taken from all open windows as the JTable whose model is a
        // DefaultTableModel; if several match, the last one found is used.
        for (Window window : Window.getWindows())
            for (Object table : CircuitConfigViewTest.find(window, JTable.class, new ArrayList()))
                if (((JTable) table).getModel() instanceof javax.swing.table.DefaultTableModel)
                    chooser = (JTable) table;
        // Trunk B is the only far end of the trunk's kind with free channels
        assertEquals(1, chooser.getRowCount());
        chooser.setRowSelectionInterval(0, 0);
        // A typed Enter on the chooser confirms the choice. This stores a new circuit from Trunk A
        // channels 6-8 to instance 41 channels 5-7, matching Trunk A's free widths 6, 7 and 8.
        chooser.dispatchEvent(new KeyEvent(chooser, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\n'));
        String stored = CircuitAllocatorTest.circuits(device);
        assertTrue(stored, stored.endsWith("|40:STANDARD:DEFAULT:6-8 41:STANDARD:DEFAULT:5-7|"));

        // Swing fires no selection event when the same row is selected again, so row 2 is reached
        // through row 0 to refresh the button state.
        editor.resultsPanel.getTable().setRowSelectionInterval(0, 0);
        editor.resultsPanel.getTable().setRowSelectionInterval(2, 2);
        assertTrue(button(panel, "CIRCUIT_NAME_LABEL").isEnabled());
        // The click is queued to the event thread from a separate thread, so this thread is not
        // held up by it and can poll for the dialog.
        new Thread(() -> SwingUtilities.invokeLater(button(panel, "CIRCUIT_NAME_LABEL")::doClick)).start();
        JDialog dialog = null;
        // Polls every 50 ms for a showing JDialog. The time check sits in the loop's update part,
        // so it runs after each sleep and fails the test once 10 seconds pass.
        for (long end = System.currentTimeMillis() + 10000; dialog == null; Thread.sleep(50), assertTrue(System.currentTimeMillis() < end))
            for (Window window : Window.getWindows())
                if (window instanceof JDialog && window.isShowing())
                    dialog = (JDialog) window;
        // Gives the dialog 200 ms before its first text field is filled.
        Thread.sleep(200);
        ((JTextField) CircuitConfigViewTest.find(dialog, JTextField.class, new ArrayList()).get(0)).setText("Spur");
        JDialog shown = dialog;
        // OK is clicked on the event thread, and the empty task queued after it returns only once
        // events already queued by that click have run.
        SwingUtilities.invokeAndWait(() -> button(shown, "OK").doClick());
        SwingUtilities.invokeAndWait(() -> { });
        // The fifth CIRCUIT_NAME instance belongs to the new circuit, and its stored value begins
        // with the typed name and a '|'.
        int added = device.instances("ObjectDefinitions.CIRCUIT_NAME")[4];
        assertTrue(device.get("ObjectDefinitions.CIRCUIT_NAME", added).toString().startsWith("Spur|"));
    }

    @Test
    public void auxShowsTheAuxCircuitsAndMultiTheMulticastEditorInPlaceOfTheRows() {
        CircuitEditor editor = open(new StandInDevice(), 3, 0);
        Container panel = editor.getPanel();
        // the Aux IDU's channel 3 goes to the aux port, its channels 1-2 to the aux tributary
        editor.resultsPanel.getTable().setRowSelectionInterval(1, 1);
        // With row 1 chosen, multicast is off. AUX_BUTTON swaps in a table of aux circuits whose
        // first row ends on the Aux port, and a second click swaps back.
        assertFalse(button(panel, "MULTI_BUTTON").isEnabled());
        button(panel, "AUX_BUTTON").doClick();
        JTable shown = (JTable) CircuitConfigViewTest.find(panel, JTable.class, new ArrayList()).get(0);
        assertEquals("Aux port", ((CircuitPort) shown.getValueAt(0, 0)).getConnectable().getContextId().getLabel());
        button(panel, "AUX_BUTTON").doClick();
        editor.resultsPanel.getTable().setRowSelectionInterval(0, 0);
        // Row 0 turns aux off and leaves multicast available.
        assertFalse(button(panel, "AUX_BUTTON").isEnabled());
        button(panel, "MULTI_BUTTON").doClick();
        shown = (JTable) CircuitConfigViewTest.find(panel, JTable.class, new ArrayList()).get(0);
        // The multicast editor's table shows the Aux tributary in its second column.
        assertEquals("Aux tributary", ((CircuitPort) shown.getValueAt(0, 1)).getConnectable().getContextId().getLabel());
        button(panel, "MULTI_BUTTON").doClick();
        // A second multicast click puts the results table back into the panel.
        assertTrue(CircuitConfigViewTest.find(panel, JTable.class, new ArrayList()).contains(editor.resultsPanel.getTable()));
    }
}
