/*
 * A converter that ignores its input and always returns the value fixed at construction.
 */
package portal.publishers;

/** Converts every value to one constant. */
public final class ConstantConverter implements Converter {
    private final Object constant;

    public ConstantConverter(Object constant) {
        this.constant = constant;
    }

    public final Object convert(Object value) {
        return constant;
    }
}
