package portal.config.circuits;

import portal.publishers.DerivedPublisher;
import portal.publishers.Operand;
import portal.publishers.PublisherFunction;

/**
 * A derived publisher owned by a multi circuit view.
 */
final class CircuitSourcePublisher extends DerivedPublisher
{
    /**
     * Constructor delegates to the superclass.
     * @param controller the view which owns this publisher.
     * @param operation the operation to perform on the operands.
     * @param operands the operands from which the published value is obtained.
     */
    CircuitSourcePublisher(MultiCircuitView controller, PublisherFunction operation, Operand... operands)
    {
        // The controller is not stored; the publisher behaves exactly like a plain
        // DerivedPublisher over the operands.
        super(operation, operands);
    }
}
