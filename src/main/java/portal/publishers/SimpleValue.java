/*
 * A ValueHolder that starts out holding the given value.
 */
package portal.publishers;

public class SimpleValue extends ValueHolder {

    public SimpleValue(Object value) {
        setValue(value);
    }
}
