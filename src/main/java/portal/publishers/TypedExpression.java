package portal.publishers;

/**
 * An expression of a type, over its operands.
 */
public interface TypedExpression extends Node {

    Object operate();

    int getType();

    Node[] getOperands();
}
