package unnamed;

import portal.publishers.ValuePublisher;

/**
 * The last value of a publisher that changed it significantly.
 */
final class TrackedValue {
    final ChangeFilter filter;
    Object lastValue;

    TrackedValue(ChangeFilter filter, ValuePublisher source) {
        this.filter = filter;
        final Runnable update = new ValueUpdater(this, source);
        source.addListener(update::run);
        update.run();
    }
}
