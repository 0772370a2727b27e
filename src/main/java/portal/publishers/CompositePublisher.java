/*
 * A derived publisher built from any function that DerivedPublisher accepts, over the given
 * operands.
 */
package portal.publishers;

public class CompositePublisher extends DerivedPublisher {

    public CompositePublisher(Object function, Operand... inputs) {
        super(function, inputs);
    }
}
