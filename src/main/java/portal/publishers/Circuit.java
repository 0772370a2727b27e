package portal.publishers;

/**
 * A row of a table of circuits; a write reaches the table.
 */
public interface Circuit {

    Object get(Object field);

    Row set(Object field, Object value);
}
