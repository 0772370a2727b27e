package portal.publishers;

/**
 * An operation whose value can be written back through its inverse.
 */
public interface InvertibleOperation extends Operation {
}
