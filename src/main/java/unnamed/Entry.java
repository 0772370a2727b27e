package unnamed;

/**
 * What a detail view shows.
 */
public interface Entry {

    /** A snapshot's entry: its field, value and description. A detail view's entry has none. */
    default Field getField() {
        return null;
    }

    default String getValue() {
        return null;
    }

    default String getDescription() {
        return null;
    }
}
