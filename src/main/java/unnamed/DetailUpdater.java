package unnamed;

import portal.publishers.ValuePublisher;

/**
 * Shows the entry of the detail view's model each time that it changes.
 */
final class DetailUpdater implements UpdateCallback {
    private final EntryRefreshListener refresher;

    DetailUpdater(DetailPanel panel, ValuePublisher model, WindowContext window) {
        refresher = new EntryRefreshListener(panel);
    }

    public final void onUpdate() {
        refresher.refresh();
    }
}
