package portal.publishers;

/** An operator whose result can be written back to its operands. */
public interface ReversibleOperator extends Operator {
}
