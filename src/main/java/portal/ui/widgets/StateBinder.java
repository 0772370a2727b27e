/*
 * Enables or disables components according to whether a state publisher has a value, both now and
 * on each change.
 */
package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

/**
 * Enables the components while the state has a value.
 */
public final class StateBinder {

    public final void bind(final Publisher state, JComponent panel, final JComponent... components) {
        state.addListener(() -> {
            for(int i = 0; i < components.length; i++)
                components[i].setEnabled(state.hasValue());
        });
        // Applies the current state now, since the listener fires only on later changes.
        for(int i = 0; i < components.length; i++)
            components[i].setEnabled(state.hasValue());
    }
}
