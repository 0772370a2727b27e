/*
 * Builds a grid of radio buttons: a header label per option, then one row of buttons per source
 * row. Options appear in the order they were added. setSource listens for publisher changes and
 * rebuilds the grid on the event thread. Each button compares and writes the field of the first
 * ValueOption. The value it uses is either the option's fixed value or, for a ConstantOption, a
 * value read from the row.
 */
package unnamed;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import portal.publishers.Publisher;
import portal.publishers.RowSource;

/**
 * A grid of choices: one line of radio buttons for each row of the source, one column for each
 * option. The option whose value the row holds is selected, the first where several do, and
 * selecting one writes its value into the row.
 */
public final class RadioSelector {
    private final JPanel panel = new JPanel();
    private final List options = new ArrayList();
    private final List headers = new ArrayList();
    private final int gap;
    private RowSource source;

    public RadioSelector(String title, LayoutOptions layout) {
        // Only the gap is kept, as the horizontal gap between grid columns; the title is unused.
        gap = layout.gap;
    }

    public final void addConstantOption(ConstantOption option) {
        add(option, option.label);
    }

    public final void addOption(ValueOption option) {
        add(option, option.label);
    }

    private void add(Object option, String label) {
        options.add(option);
        // A label "Low\nHigh" becomes "<html><center>Low<br>High</center></html>", so line breaks
        // show in the header.
        headers.add(new JLabel("<html><center>" + label.replace("\n", "<br>") + "</center></html>", SwingConstants.CENTER));
    }

    public final JComponent getComponent() {
        return panel;
    }

    public final JComponent[] getButtons() {
        // Returns the header labels, in the order the options were added.
        return (JComponent[]) headers.toArray(new JComponent[0]);
    }

    public final void setSource(RowSource source) {
        this.source = source;
        if(source instanceof Publisher)
            ((Publisher) source).addListener(this::refresh);
        refresh();
    }

    /**
     * With no ValueOption the field is null.
     */
    private Object field() {
        for(int i = 0; i < options.size(); i++)
            if(options.get(i) instanceof ValueOption)
                return ((ValueOption) options.get(i)).field;
        return null;
    }

    private Object valueOf(Object option, int row) {
        // A ConstantOption's value differs per row: it is read from that row at the option's
        // constant key.
        return option instanceof ValueOption ? ((ValueOption) option).value : source.get(row, ((ConstantOption) option).constant);
    }

    private void refresh() {
        // Publisher changes may arrive off the event thread, and Swing components must be changed
        // on it, so the rebuild is re-posted there.
        if(!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this::refresh);
            return;
        }
        panel.removeAll();
        // One extra row holds the headers; 3 source rows and 4 options give a 4-by-4 grid.
        panel.setLayout(new GridLayout(source.getRowCount() + 1, options.size(), gap, 0));
        for(int i = 0; i < headers.size(); i++)
            panel.add((JComponent) headers.get(i));
        Object field = field();
        for(int row = 0; row < source.getRowCount(); row++) {
            // A group per row keeps at most one choice selected in that row.
            ButtonGroup group = new ButtonGroup();
            boolean found = false;
            for(int i = 0; i < options.size(); i++) {
                final int r = row;
                final Object value = valueOf(options.get(i), row);
                JRadioButton button = new JRadioButton();
                button.setHorizontalAlignment(SwingConstants.CENTER);
                // Once found is set, later options with an equal value stay unselected; a null
                // value never matches.
                if(!found && value != null && value.equals(source.get(row, field)))
                    button.setSelected(found = true);
                // The click writes this option's value into row r's field.
                button.addActionListener(e -> source.set(r, field, value));
                group.add(button);
                panel.add(button);
            }
        }
        panel.revalidate();
        panel.repaint();
    }
}
