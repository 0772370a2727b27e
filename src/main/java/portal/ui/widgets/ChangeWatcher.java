package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Source;

import unnamed.UpdateCallback;

/**
 * Runs a callback now and whenever one of the sources changes.
 */
public final class ChangeWatcher extends PublisherWatcher {

    public final void watch(Source sources[], JComponent component, UpdateCallback callback) {
        watchAll(sources, component, callback);
    }
}
