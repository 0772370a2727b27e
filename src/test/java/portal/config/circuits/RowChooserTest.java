package portal.config.circuits;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;

public class RowChooserTest {
    @Test
    public void enterChoosesTheSelectedRowAndNothingElse() {
        // Starts at -1 so that the first assertion can show that no row was reported while the
        // table had no selection.
        final int chosen[] = {-1};
        // A one-element array lets the callback lambda read the chooser, which is only assigned
        // after the constructor returns.
        final RowChooser[] chooser = new RowChooser[1];
        chooser[0] = new RowChooser(new DefaultTableModel(new Object[][] {{"a"}, {"b"}}, new Object[] {"x"}), () -> chosen[0] = chooser[0].chosenRow);
        // A KEY_TYPED event carries its key in keyChar, so the key code is VK_UNDEFINED and the
        // newline char stands for Enter.
        KeyEvent enter = new KeyEvent(chooser[0].table, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\n');
        new EnterKeyListener(chooser[0], chooser[0]).keyTyped(enter);
        assertEquals(-1, chosen[0]);
        chooser[0].table.setRowSelectionInterval(1, 1);
        new EnterKeyListener(chooser[0], chooser[0]).keyTyped(enter);
        assertEquals(1, chosen[0]);
    }

    @Test
    public void aNameTypedInRenamesTheChosenCircuitOnTheDevice() throws Exception {
        StandInDevice device = new StandInDevice();
        OwnerPanel panel = (OwnerPanel) CircuitScreens.names(new Connection(device)).getPanel();
        panel.owners.getTable().setRowSelectionInterval(1, 1);
        JTextField name = (JTextField) panel.getComponent(1);
        name.setText("Aux link");
        name.postActionEvent();
        // An empty task run with invokeAndWait returns only after the events queued before it have
        // run, so the device write is done before the check.
        SwingUtilities.invokeAndWait(() -> { });
        // Only the first part of the second name instance is replaced by the typed text; the two
        // parts after it keep their values.
        assertEquals("Aux link|Aux - 1|Aux - 2", device.get("ObjectDefinitions.CIRCUIT_NAME", device.instances("ObjectDefinitions.CIRCUIT_NAME")[1]));
    }
}
