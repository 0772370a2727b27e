package portal.ui.widgets;

import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import portal.publishers.ListPublisher;
import portal.publishers.Publisher;

/**
 * A labelled choice of mode: the choices a list publishes, the choice made the value of a
 * publisher, to which a new choice is written. A combined value shows its last part.
 */
public final class ModeSelector {
    private final JLabel label;
    private final JComboBox selector = new JComboBox();
    private Publisher current;

    public ModeSelector(String text) {
        label = new JLabel(text);
        label.setLabelFor(selector);
        selector.addActionListener(e -> {
            if(current != null && selector.getSelectedItem() != null && !selector.getSelectedItem().equals(shown()))
                current.set(selector.getSelectedItem());
        });
    }

    private Object shown() {
        Object value = current.getValue();
        return value instanceof List ? ((List) value).get(((List) value).size() - 1) : value;
    }

    public final JLabel getLabel() {
        return label;
    }

    public final JComboBox getSelector() {
        return selector;
    }

    public final void setPublishers(ListPublisher choices, Publisher current) {
        this.current = null;
        selector.setModel(new DefaultComboBoxModel(choices.getList().toArray()));
        this.current = current;
        selector.setSelectedItem(shown());
        current.addListener(() -> selector.setSelectedItem(shown()));
    }
}
