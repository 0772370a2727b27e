/*
 * A read-only field showing the value publisher's value, or the placeholder's value while the
 * value publisher has none. A change to either publisher refreshes it.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JTextField;

import portal.publishers.Publisher;

import unnamed.ChangeHandler;

public final class TextInput {
    private final JTextField field;

    public TextInput(String text) {
        field = new JTextField(text, 12);
        field.setEditable(false);
    }

    public final JTextField getField() {
        return field;
    }

    public final JComponent getComponent() {
        return field;
    }

    public final void bind(final Publisher placeholder, final Publisher value) {
        // String.valueOf turns a null value into the text "null".
        ChangeHandler show = () -> field.setText(String.valueOf((value.hasValue() ? value : placeholder).getValue()));
        value.addListener(show);
        placeholder.addListener(show);
        show.run();
    }
}
