package portal.publishers;

/**
 * A source computed from other sources.
 */
public class DerivedSource extends DerivedPublisher {
    public DerivedSource(Object function, Operand... sources) {
        super(function, sources);
    }
}
