/*
 * A ConstantPublisher fixed at the value given on construction.
 */
package portal.publishers;

public final class FixedValue extends ConstantPublisher {

    public FixedValue(Object value) {
        super(value);
    }
}
