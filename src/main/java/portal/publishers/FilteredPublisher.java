package portal.publishers;

/** The value of its sources as a filter passes it. */
public class FilteredPublisher extends DerivedPublisher {

    public FilteredPublisher(Object filter, Operand... sources) {
        super(filter, sources);
    }
}
