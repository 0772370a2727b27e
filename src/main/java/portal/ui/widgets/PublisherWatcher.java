package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

import unnamed.UpdateCallback;

/**
 * Runs a callback on the event thread now and whenever a watched publisher changes. A new watch
 * replaces the previous one.
 */
public class PublisherWatcher {
    private Publisher watched[] = new Publisher[0];
    private WatchHandler handler;

    public PublisherWatcher() {}

    public final void watch(ValuePublisher publisher, JComponent component, UpdateCallback callback) {
        watchAll(new Publisher[] { publisher }, component, callback);
    }

    public final synchronized void watchAll(Publisher publishers[], JComponent component, UpdateCallback callback) {
        for(int i = 0; i < watched.length; i++)
            watched[i].removeListener(handler);
        watched = publishers;
        handler = new WatchHandler(callback);
        for(int i = 0; i < watched.length; i++)
            watched[i].addListener(handler);
        handler.run();
    }

    /**
     * True when every watched publisher has a value.
     */
    public final synchronized boolean allReady() {
        for(int i = 0; i < watched.length; i++) {
            if(!watched[i].hasValue())
                return false;
        }
        return true;
    }
}
