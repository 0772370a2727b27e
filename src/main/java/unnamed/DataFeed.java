/*
 * A value holder that passes each value set on it straight on to its publisher target.
 */
package unnamed;

import portal.publishers.PublisherTarget;
import portal.publishers.ValueHolder;

import wmt.common.framework.SessionInfo;

public final class DataFeed extends ValueHolder {
    private final PublisherTarget target;

    public DataFeed(SessionInfo session, PublisherTarget target) {
        this.target = target;
    }

    public final void set(Object value) {
        target.set(value);
    }
}
