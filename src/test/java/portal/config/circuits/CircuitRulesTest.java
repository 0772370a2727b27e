/*
 * Tests the port mapping rules. The rules screen loads conditions and mappings from a Preferences
 * node and saves an edit back to it. ExpressionParser turns condition and mapping text into the
 * parts of a ConditionalMapping, returning null for text it cannot parse.
 */
package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;

import unnamed.ExpressionParser;
import unnamed.NumericValue;

public class CircuitRulesTest {

    @Test
    public void rulesScreenShowsTheStoredRulesAndKeepsAnEdit() throws Exception {
        // A dedicated node under the user root is cleared first and removed at the end, so rules
        // left from earlier runs cannot change the row count.
        Preferences node = Preferences.userRoot().node("circuit-rules-test");
        node.clear();
        // Rules are stored as cond.N and map.N pairs counted from index 0.
        node.put("cond.0", "n > 4");
        node.put("map.0", "i + 8");
        node.put("cond.1", "k > 1");
        node.put("map.1", "i");
        node.put("cond.2", "i == 1");
        node.put("map.2", "n");
        node.put("cond.4", "i < 2");
        node.put("map.4", "i");
        // The table is the view of the scroll pane that is the panel's first component.
        JTable table = (JTable) ((JScrollPane) CircuitScreens.rules(node).getPanel().getComponent(0)).getViewport().getView();
        // the unparsable rule 1 is skipped, loading stops at the missing index 3; one new row
        assertEquals(3, table.getRowCount());
        assertEquals("n > 4", ((unnamed.Condition) table.getValueAt(0, 1)).getDisplayString());
        // Edits are saved under the row's table index. Row 1 shows stored rule 2, because rule 1
        // was skipped, yet its new mapping lands in map.1.
        table.setValueAt(new ExpressionParser("i * 2", CircuitConditions.createSymbolMap()).parseMapping(), 1, 3);
        assertEquals("i * 2", node.get("map.1", null));
        node.removeNode();
    }

    @Test
    public void ruleMapsTheFirstMatchingPortAndBadTextDoesNotParse() {
        Map symbols = CircuitConditions.createSymbolMap();
        // The condition is n at least 8 and i odd. For n = 8 and i = 3 it holds, and the mapping
        // gives (3 - 1) * 2 + 1 = 5; for i = 4 it does not hold.
        ConditionalMapping rule = new ConditionalMapping(new ExpressionParser("n >= 8 && !(i % 2 == 0)", symbols).parseCondition(),
                new ExpressionParser("(i - 1) * 2 + 1", symbols).parseMapping());
        Map port = new HashMap();
        port.put("n", new NumericValue(8));
        port.put("i", new NumericValue(3));
        assertEquals(true, rule.applies(port));
        assertEquals(new NumericValue(5), rule.getMappedValue(port));
        port.put("i", new NumericValue(4));
        assertEquals(false, rule.applies(port));
        // An unknown symbol, a mapping given where a condition is expected, a condition given
        // where a mapping is expected, and an unclosed bracket each yield null.
        assertNull(new ExpressionParser("x > 1", symbols).parseCondition());
        assertNull(new ExpressionParser("i + 1", symbols).parseCondition());
        assertNull(new ExpressionParser("i > 1", symbols).parseMapping());
        assertNull(new ExpressionParser("(i", symbols).parseMapping());
    }

    @Test
    public void aMalformedNumberDoesNotParse() {
        Map symbols = CircuitConditions.createSymbolMap();
        // A number with two decimal points, or with letters after its digits, also yields null.
        assertNull(new ExpressionParser("n > 1.2.3", symbols).parseCondition());
        assertNull(new ExpressionParser("i + 8x", symbols).parseMapping());
    }
}
