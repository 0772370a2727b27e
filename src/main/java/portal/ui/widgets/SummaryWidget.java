/*
 * A label showing the total of a published collection of numbers, with an optional published
 * capacity, recomputed whenever either publisher changes. Selection turns its text red and
 * activity enables it.
 */
package portal.ui.widgets;

import java.awt.Color;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;

/**
 * Sums the values that a publisher lists, beside a capacity; shown in red while selected.
 */
public final class SummaryWidget {
    private final JLabel label = new JLabel();

    public SummaryWidget(final String title, final Publisher values, final Publisher capacity) {
        unnamed.ChangeHandler show = () -> {
            long sum = 0;
            if(values.hasValue())
                for(Iterator i = ((Collection) values.getValue()).iterator(); i.hasNext();) {
                    Object value = i.next();
                    // Non-numbers count as 0, and longValue truncates, e.g. [3, 2.9, "x"] sums to
                    // 5.
                    sum += value instanceof Number ? ((Number) value).longValue() : 0;
                }
            // With title "Used", a sum of 5 and a capacity of 8, this reads "Used 5 / 8"; with no
            // capacity value it reads "Used 5".
            label.setText(title + " " + sum + (capacity.hasValue() ? " / " + capacity.getValue() : ""));
        };
        values.addListener(show);
        capacity.addListener(show);
        show.run();
    }

    public final void setActive(boolean active) {
        label.setEnabled(active);
    }

    public final void setSelected(boolean selected) {
        // Null makes the label inherit its foreground from its parent again.
        label.setForeground(selected ? Color.RED : null);
    }

    public final JComponent getComponent() {
        return label;
    }
}
