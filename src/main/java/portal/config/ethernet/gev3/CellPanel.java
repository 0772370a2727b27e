package portal.config.ethernet.gev3;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import portal.config.circuits.ModuleRange;

/**
 * A cell of radio buttons, one for each number from first to last, that shows and edits a set of
 * module ranges: a button is on where a range holds its number. Single-select cells keep one on.
 */
final class CellPanel {
    final List buttons = new ArrayList();
    final JComponent component = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
    private final int first;

    CellPanel(int first, int last, boolean editable, boolean multiSelect) {
        this.first = first;
        ButtonGroup group = new ButtonGroup();
        for(int i = first; i <= last; i++) {
            JRadioButton button = new JRadioButton(String.valueOf(i));
            button.setEnabled(editable);
            button.setOpaque(false);
            if(!multiSelect)
                group.add(button);
            buttons.add(button);
            component.add(button);
        }
    }

    /** Takes the base component's colours and shows the value. */
    final void install(JComponent base, Object value) {
        component.setBackground(base.getBackground());
        component.setOpaque(true);
        for(int i = 0; i < buttons.size(); i++) {
            boolean on = false;
            for(Iterator r = value instanceof SortedSet ? ((SortedSet) value).iterator() : null; r != null && r.hasNext();)
                on |= ((ModuleRange) r.next()).contains(first + i);
            ((JRadioButton) buttons.get(i)).setSelected(on);
        }
    }

    final Object getValue() {
        SortedSet ranges = new TreeSet();
        for(int i = 0; i < buttons.size(); i++) {
            if(((JRadioButton) buttons.get(i)).isSelected())
                ranges.add(new ModuleRange(first + i));
        }
        return ranges;
    }
}
