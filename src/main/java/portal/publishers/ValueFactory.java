package portal.publishers;

/**
 * Makes a value from the attributes that a context gives.
 */
public interface ValueFactory {
}
