package unnamed;

/**
 * Marks a value object of the program.
 */
public interface ValueType extends ValueObject {
}
