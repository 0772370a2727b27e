/*
 * A DerivedPublisher built from a function object and its input operands.
 */
package portal.publishers;

public class FunctionPublisher extends DerivedPublisher {

    public FunctionPublisher(Object function, Operand... inputs) {
        super(function, inputs);
    }
}
