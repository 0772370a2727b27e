package portal.ui.widgets;

import portal.publishers.Publisher;

import unnamed.Updatable;

/**
 * Binds an update to several publishers at once.
 */
public class PublisherBinder extends UpdateBinder {

    public final void bindAll(Publisher publishers[], Object component, Updatable updater) {
        bind(publishers, component, updater);
    }
}
