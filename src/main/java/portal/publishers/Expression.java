package portal.publishers;

/**
 * An operation that a screen shows: worked out from its operands, and written back through
 * inverse where it can be.
 */
public interface Expression extends Operation {
}
