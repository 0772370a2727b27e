/*
 * Enables the given components only while the state has a value other than Boolean.FALSE, with
 * each refresh run through a PublisherWatcher tied to the panel.
 */
package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

/** Enables the components while the publisher has a value other than false. */
public final class EnablementBinder {

    /**
     * Leaves binding to a later call of bind.
     */
    public EnablementBinder() {}

    public EnablementBinder(Publisher state, JComponent panel, JComponent... components) {
        bind(state, panel, components);
    }

    public final void bind(final Publisher state, JComponent panel, final JComponent... components) {
        // Each bind creates its own watcher for the single state publisher, and an empty
        // components array leaves nothing to toggle.
        new PublisherWatcher().watchAll(new Publisher[] { state }, panel, () -> {
            for(int i = 0; i < components.length; i++)
                components[i].setEnabled(state.hasValue() && !Boolean.FALSE.equals(state.getValue()));
        });
    }
}
