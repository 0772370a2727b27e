/*
 * A button with a message text and mnemonic that, when clicked, sets one publisher to another's
 * current value.
 */
package portal.ui.widgets;

import javax.swing.JButton;
import javax.swing.JComponent;

import portal.publishers.Publisher;

import unnamed.MessageKey;

public final class ActionButton {
    private final JButton button = new JButton();

    public ActionButton(MessageKey text, char mnemonic) {
        setText(text);
        button.setMnemonic(mnemonic);
    }

    public final JComponent getComponent() {
        return button;
    }

    public final void setText(MessageKey text) {
        button.setText(text.get());
    }

    public final void bind(final Publisher binding, final Publisher argument) {
        // The argument is read at each click, not when binding.
        button.addActionListener(e -> binding.set(argument.getValue()));
    }
}
