/*
 * Shows or hides the component as the condition's value is or is not Boolean.TRUE, with the
 * refresh run through an UpdateBinder for the panel.
 */
package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

/** Shows a component only while a condition holds. */
public final class ConditionalView {
    private final UpdateBinder binder = new UpdateBinder();

    public final void bindVisibility(Publisher condition, JComponent panel, JComponent component) {
        binder.bind(condition, panel, () -> {
            component.setVisible(Boolean.TRUE.equals(condition.getValue()));
            // Revalidates so that the panel's layout takes up or frees the component's space.
            panel.revalidate();
        });
    }
}
