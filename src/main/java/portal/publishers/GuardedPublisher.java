package portal.publishers;

/** The part of its source that a selector lets through. */
public class GuardedPublisher extends DerivedPublisher {

    public GuardedPublisher(Object selector, Operand... sources) {
        super(selector, sources);
    }
}
