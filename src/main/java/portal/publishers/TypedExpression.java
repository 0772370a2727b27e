package portal.publishers;

/**
 * An expression of a type, over its operands.
 */
public interface TypedExpression extends Node {
}
