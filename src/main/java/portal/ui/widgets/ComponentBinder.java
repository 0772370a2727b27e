/*
 * Shows the component only while the publisher's value is Boolean.TRUE, and revalidates the panel
 * on each change so the layout follows.
 */
package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

public final class ComponentBinder {

    public final void bind(final Publisher publisher, final JComponent panel, final JComponent component) {
        publisher.addListener(() -> {
            component.setVisible(Boolean.TRUE.equals(publisher.getValue()));
            panel.revalidate();
        });
        // Applies the current value at once instead of waiting for a change.
        component.setVisible(Boolean.TRUE.equals(publisher.getValue()));
    }
}
