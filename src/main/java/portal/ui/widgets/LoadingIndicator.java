package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

/** Shows a part of a view only once what it shows has loaded. */
public final class LoadingIndicator {

    public LoadingIndicator(Publisher loaded, JComponent container, JComponent part) {
        new UpdateBinder().bind(loaded, container, () -> part.setVisible(loaded.hasValue()));
    }
}
