package portal.publishers;

/**
 * A value that holds only while its status is 1 (good).
 */
public final class ValidatedPublisher extends DerivedPublisher {

    public ValidatedPublisher(ValuePublisher value, ValuePublisher status, int timeout) {
        super((ValueFunction) in -> "1".equals(String.valueOf(in[1].getValue())) ? in[0].getValue() : null, value, status);
    }
}
