/*
 * An attribute value derived from another by a converter. Any exception the converter throws is
 * rethrown wrapped in an IllegalStateException.
 */
package portal.publishers;

/**
 * An attribute's value as a converter gives it.
 */
public class ConvertedValue extends AttributeValue {

    public ConvertedValue(AttributeValue source, Converter converter) {
        super(inputs -> {
            try {
                return converter.convert(inputs[0].getValue());
            } catch(Exception e) {
                throw new IllegalStateException(e);
            }
        }, source);
    }
}
