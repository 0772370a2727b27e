package unnamed;

/**
 * A part of a condition.
 */
public interface Expression {
}
