package portal.publishers;

/** Publishes what an operation works out from its operands; a write goes back through it. */
public class OperationPublisher extends DerivedPublisher implements KeySource {

    public OperationPublisher(Operation operation) {
        super(operation, operation.getOperands());
    }
}
