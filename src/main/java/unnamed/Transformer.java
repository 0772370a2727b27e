package unnamed;

/**
 * Turns a value into another.
 */
public interface Transformer {
    Object transform(Object value);
}
