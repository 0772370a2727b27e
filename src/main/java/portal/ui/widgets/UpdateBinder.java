package portal.ui.widgets;

import portal.publishers.Publisher;

import unnamed.Updatable;

/**
 * Runs an update of a view on the event thread now and whenever one of its publishers changes.
 */
public class UpdateBinder extends PublisherWatcher {

    public final void bind(Publisher publisher, Object component, Updatable updater) {
        bind(new Publisher[] { publisher }, component, updater);
    }

    public final void bind(Publisher publishers[], Object component, Updatable updater) {
        watchAll(publishers, null, updater::update);
    }

    public final boolean isAvailable() {
        return allReady();
    }
}
