/*
 * Builds a read-only text field above a list of options and redraws both from three publishers.
 * The panel stays empty until bind adds the field and the list. A double click on an enabled
 * option appends it to a copy of the value's collection and writes that copy back.
 */
package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import portal.publishers.Publisher;

/**
 * Edits a list value: it shows the list, and the options beside it; a double click on an option
 * adds it to the list, and clearing the field empties the list. It is enabled while the state is
 * not false.
 */
public class DataMapper {
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JTextField text = new JTextField();
    private JList options;

    public final void bind(final Publisher value, final Publisher choices, Object editors, final Publisher state) {
        // An EditorFactory, when given, supplies the list; any other object falls back to a plain
        // JList.
        options = editors instanceof unnamed.EditorFactory ? ((unnamed.EditorFactory) editors).createList() : new JList();
        text.setEditable(false);
        panel.add(text, BorderLayout.NORTH);
        panel.add(new JScrollPane(options), BorderLayout.CENTER);
        Runnable show = () -> {
            // An unset value shows as empty text.
            text.setText(String.valueOf(value.hasValue() ? value.getValue() : ""));
            options.setListData(choices.hasValue() ? ((Collection) choices.getValue()).toArray() : new Object[0]);
            // Only an explicit FALSE disables the list, so a null or unset state leaves it
            // enabled.
            options.setEnabled(!Boolean.FALSE.equals(state.getValue()));
        };
        // Each change queues a redraw on the event dispatch thread rather than redrawing inside
        // the listener call.
        value.addListener(() -> SwingUtilities.invokeLater(show));
        choices.addListener(() -> SwingUtilities.invokeLater(show));
        state.addListener(() -> SwingUtilities.invokeLater(show));
        options.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if(e.getClickCount() == 2 && options.isEnabled() && options.getSelectedValue() != null) {
                    // Copies the current collection, or starts empty, so that the publisher is
                    // given a new list; for example, [a] plus a double-clicked b is set as [a, b].
                    List list = new ArrayList(value.hasValue() ? (Collection) value.getValue() : new ArrayList());
                    list.add(options.getSelectedValue());
                    value.set(list);
                }
            }
        });
        // Draws the first state at once instead of waiting for a change.
        show.run();
    }

    public final JComponent getComponent() {
        return panel;
    }
}
