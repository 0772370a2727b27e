/*
 * Binds a button to an action listener and enables it only while a publisher has a value.
 */
package portal.ui.widgets;

import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

import portal.publishers.Publisher;

import unnamed.ChangeHandler;

/**
 * Binds a button:
 */
public final class ButtonBinder {

    public final void bind(final Publisher publisher, final AbstractButton button, ActionListener listener) {
        button.addActionListener(listener);
        ChangeHandler enabler = new ChangeHandler() {
            public void run() {
                button.setEnabled(publisher.hasValue());
            }
        };
        publisher.addListener(enabler);
        // Run once so the button starts with the right enabled state.
        enabler.run();
    }
}
