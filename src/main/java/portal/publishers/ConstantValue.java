/*
 * A constant publisher under another type name, holding a fixed value.
 */
package portal.publishers;

public final class ConstantValue extends ConstantPublisher {

    public ConstantValue(Object value) {
        super(value);
    }
}
