package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

import unnamed.RefreshListener;
import unnamed.ViewUpdater;

/** Binds a view's refresh or label update to a publisher, on the event thread. */
public final class PublisherBinding {
    private final UpdateBinder binder = new UpdateBinder();

    public final void bindRefresh(Publisher source, JComponent view, RefreshListener listener) {
        binder.bind(source, view, listener::refresh);
    }

    public final void bindUpdater(Publisher source, JComponent view, ViewUpdater updater) {
        binder.bind(source, view, updater::updateLabel);
    }
}
