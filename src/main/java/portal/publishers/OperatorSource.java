package portal.publishers;

/**
 * The value of an operator; a write goes back through its inverse.
 */
public class OperatorSource extends DerivedPublisher {

    public OperatorSource(Operator operator) {
        super(operator, operator.getOperands());
    }
}
