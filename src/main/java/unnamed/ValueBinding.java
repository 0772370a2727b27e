package unnamed;

import wmt.common.components.SeriesKey;

public final class ValueBinding extends portal.publishers.ValueHolder {
    final ValueField field;
    final LinearMapper mapper;

    public ValueBinding(ValueField field, SeriesKey key) {
        this(field, key, new LinearMapper());
    }

    public ValueBinding(ValueField field, SeriesKey key, LinearMapper mapper) {
        this.field = field;
        this.mapper = mapper;
    }

    private portal.publishers.PublisherTarget group;

    /** A binding of a session to a group on the device: a value set is written to the group. */
    public ValueBinding(wmt.common.framework.SessionInfo session, portal.publishers.PublisherTarget target, portal.publishers.PublisherTarget group) {
        this(null, null);
        this.group = group;
    }

    public final void set(Object value) {
        group.set(value);
    }
}
