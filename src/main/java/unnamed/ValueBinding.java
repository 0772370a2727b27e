package unnamed;

import wmt.common.components.SeriesKey;

public final class ValueBinding {
    final ValueField field;
    final LinearMapper mapper;

    public ValueBinding(ValueField field, SeriesKey key) {
        this(field, key, new LinearMapper());
    }

    public ValueBinding(ValueField field, SeriesKey key, LinearMapper mapper) {
        this.field = field;
        this.mapper = mapper;
    }
}
