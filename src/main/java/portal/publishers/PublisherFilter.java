package portal.publishers;

import java.util.List;

import unnamed.EntryFilter;

/**
 * The values that a view shows: those of a list, those an entry filter keeps, or (DEFAULT) all.
 */
public final class PublisherFilter {
    public static final PublisherFilter DEFAULT = new PublisherFilter(value -> true);

    private final EntryFilter filter;

    public PublisherFilter(List accepted) {
        this(accepted::contains);
    }

    public PublisherFilter(EntryFilter filter) {
        this.filter = filter;
    }

    public final boolean accepts(Object value) {
        return filter.applies(value);
    }
}
