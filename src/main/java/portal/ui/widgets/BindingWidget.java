/*
 * Binds publishers to components: sources go through a ValueBinder, and a button is enabled while
 * its publisher holds true.
 */
package portal.ui.widgets;

import javax.swing.JButton;
import javax.swing.JComponent;

import portal.publishers.Publisher;
import portal.publishers.PublisherSource;

import unnamed.ChangeHandler;

public final class BindingWidget {
    private final ValueBinder binder = new ValueBinder();

    public final void bind(PublisherSource source, JComponent component, ChangeHandler handler) {
        binder.bindSource(source, component, handler);
    }

    public final void bind(PublisherSource sources[], JComponent component, ChangeHandler handler) {
        binder.bindSources(sources, component, handler);
    }

    public final void bind(final Publisher enabled, final JButton button) {
        // Any value but Boolean.TRUE, including null, disables the button.
        ChangeHandler enable = () -> button.setEnabled(Boolean.TRUE.equals(enabled.getValue()));
        enabled.addListener(enable);
        // Run once so the button matches the publisher before any change.
        enable.run();
    }
}
