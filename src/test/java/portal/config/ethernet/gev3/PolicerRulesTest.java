/*
 * Binds a policer panel to a test cell and types into its fields on the dispatch thread. Values
 * outside the rate, burst and remark limits must leave the cell unchanged, and a valid rate must
 * reach it.
 */
package portal.config.ethernet.gev3;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import syviza.definition.ColorMode;
import syviza.definition.PolicerCmd;
import syviza.definition.PolicerScheme;

public class PolicerRulesTest {
    /**
     * Runs on the dispatch thread; postActionEvent fires the field's action listeners as pressing
     * Enter would, which is when the panel reads the text.
     */
    static void type(JTextField field, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            field.setText(text);
            field.postActionEvent();
        });
    }

    /** Rates and bursts take 0 to 2147483647 and the remark at most 8; other input is not written. */
    @Test
    public void ratesAndRemarkStayInRange() throws Exception {
        PolicerPanel panel = new PolicerPanel();
        QueueSchedulingTest.Cell cell = new QueueSchedulingTest.Cell();
        PolicerConfig start = new PolicerConfig(true, PolicerScheme.SINGLE_RATE_THREE_COLOR_MARKER, ColorMode.BLIND,
            500, 600, 700, 0, 0, PolicerCmd.NO_CHANGE, PolicerCmd.DROP, 2);
        panel.bind(start, cell);
        SwingUtilities.invokeAndWait(() -> {});
        // Binding alone must not alter the value: the cell still holds start.
        assertEquals(start, cell.getValue());
        List fields = new ArrayList();
        MapTablesTest.collect(panel.getComponent(), JTextField.class, fields);
        // Fields are in tree order, with the rate first and the remark sixth.
        JTextField rate = (JTextField) fields.get(0), remark = (JTextField) fields.get(5);
        type(rate, "-5");
        // 3000000000 is above the int maximum 2147483647, so it is refused like -5.
        type(rate, "3000000000");
        type(remark, "9");
        assertEquals(start, cell.getValue());
        type(rate, "1000");
        // Only the rate changed, so the green text shows 1000 Kbps with the burst of 600 bytes
        // unchanged.
        assertEquals("(1000 Kbps,600 Bytes)", ((PolicerConfig) cell.getValue()).getGreenText());
        assertEquals(2, ((PolicerConfig) cell.getValue()).getRemark());
    }
}
