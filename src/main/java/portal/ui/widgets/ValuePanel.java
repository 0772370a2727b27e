/*
 * A view that wraps a label view of one publisher and shows that label view's component.
 */
package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

/** Shows a publisher's value. */
public final class ValuePanel implements View {
    private final LabelView label;

    public ValuePanel(Publisher value) {
        label = new LabelView(value);
    }

    public final JComponent getComponent() {
        return label.getComponent();
    }
}
