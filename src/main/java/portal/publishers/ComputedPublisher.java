package portal.publishers;

/** A value computed from its inputs by a Computation, again whenever one of them changes. */
public class ComputedPublisher extends DerivedPublisher {

    public ComputedPublisher(Object computation, Operand... inputs) {
        super(computation, inputs);
    }
}
