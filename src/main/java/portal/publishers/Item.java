package portal.publishers;

/**
 * An entry of a list, with its fields.
 */
public interface Item {
    Object get(Object field);
}
