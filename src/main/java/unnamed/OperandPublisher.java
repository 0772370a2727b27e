/*
 * A derived publisher whose inputs are the given operation's own operands.
 */
package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Operation;

final class OperandPublisher extends DerivedPublisher {

    OperandPublisher(Operation operation) {
        super(operation, operation.getOperands());
    }
}
