package unnamed;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import portal.publishers.Publisher;

public final class ButtonBinding {

    private ButtonBinding() {}

    /** Enables the button while the publisher has a value. */
    public static void bind(final AbstractButton button, final Publisher state) {
        state.addListener(() -> SwingUtilities.invokeLater(() -> button.setEnabled(state.hasValue())));
        button.setEnabled(state.hasValue());
    }
}
