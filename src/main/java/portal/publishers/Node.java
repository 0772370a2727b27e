package portal.publishers;

/**
 * An operand of an expression.
 */
public interface Node {
}
