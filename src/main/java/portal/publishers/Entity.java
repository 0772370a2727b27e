package portal.publishers;

/** One entity of a table: its fields, read and written. */
public interface Entity {

    Object get(Object field);

    void set(Object field, Object value);
}
