/*
 * Publishes an operation's result, derived from that operation's own operands.
 */
package portal.publishers;

public final class OperationValue extends DerivedPublisher implements ChangeSource {

    public OperationValue(Operation operation) {
        super(operation, operation.getOperands());
    }
}
