package portal.ui.widgets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import portal.publishers.Publisher;

/** Titles a panel with a publisher's value, as it changes. */
public final class PanelBinder {

    public PanelBinder(Publisher title, JComponent panel, JComponent... parts) {
        new UpdateBinder().bind(title, panel, () -> panel.setBorder(BorderFactory.createTitledBorder(title.hasValue() ? title.getValue().toString() : "")));
    }
}
