package unnamed;

/**
 * A value made of parts.
 */
public interface StructuredValue {
}
