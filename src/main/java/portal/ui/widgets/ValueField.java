package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import portal.publishers.PublisherBinding;

/**
 * A read-only field that shows a bound value as text and follows it.
 */
public class ValueField {
    private final JTextField field = new JTextField(12);

    public ValueField() {
        field.setEditable(false);
    }

    public final JComponent getComponent() {
        return field;
    }

    public final void bind(final PublisherBinding binding) {
        binding.getPublisher().addListener(() -> SwingUtilities.invokeLater(() -> field.setText(binding.getText())));
        field.setText(binding.getText());
    }
}
