package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.ArrayList;

import javax.swing.AbstractButton;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;

public class CircuitEditorTest {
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
        BundleConnectable trunk = CircuitAllocatorTest.end(CircuitPublishers.getCircuits(connection), 0, 0);
        CircuitEditor editor = new CircuitEditor(new SingleCircuitView(view, connection, null, null, null), view, connection, trunk, CircuitPort.createBundleList(connection));
        Container panel = editor.getPanel();
        editor.resultsPanel.getTable().setRowSelectionInterval(2, 2);
        assertFalse(button(panel, "DELETE_BUTTON").isEnabled());
        editor.resultsPanel.getTable().setRowSelectionInterval(0, 0);
        assertTrue(button(panel, "DELETE_BUTTON").isEnabled());
        assertFalse(button(panel, "MOVE_UP_BUTTON").isEnabled());
        assertTrue(button(panel, "EDIT_BUTTON").isEnabled());
        button(panel, "DELETE_BUTTON").doClick();
        assertEquals("42:AUXILIARY:DEFAULT:1-2 43:AUXILIARY:DEFAULT:1-2|40:STANDARD:DEFAULT:5-5 44:SHARED:DEFAULT:1-1 uni|", CircuitAllocatorTest.circuits(device));
    }
}
