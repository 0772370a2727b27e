package portal.publishers;

/**
 * A row read from a table, its fields by key.
 */
public interface RecordRow extends Record {

    default Object getValue(Object field) {
        return get(field);
    }
}
