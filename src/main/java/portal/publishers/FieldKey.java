package portal.publishers;

/**
 * The key of a field of a record.
 */
public interface FieldKey {
}
