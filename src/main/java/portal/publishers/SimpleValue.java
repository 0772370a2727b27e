package portal.publishers;

/**
 * A value of the program's own, set from the start.
 */
public class SimpleValue extends ValueHolder {

    public SimpleValue(Object value) {
        setValue(value);
    }
}
