package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

/** Shows the HTML text that a publisher gives. */
public final class HtmlView implements View {
    private final LabelView label;

    public HtmlView(Publisher html) {
        label = new LabelView(html);
    }

    public final JComponent getComponent() {
        return label.getComponent();
    }
}
