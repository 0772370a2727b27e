package portal.publishers;

import unnamed.NumericValue;

/** A field that the device keeps as a number. */
public class NumericField implements Encodable {
    private final NumericValue value;

    public NumericField(NumericValue value) {
        this.value = value;
    }

    public final Object getEncoding() {
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
