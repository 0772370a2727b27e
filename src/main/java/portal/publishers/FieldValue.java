package portal.publishers;

/**
 * A value of a field as its text: a bound or a default. LOWEST and HIGHEST leave a side open.
 */
public class FieldValue {
    public static final FieldValue LOWEST = new FieldValue("");
    public static final FieldValue HIGHEST = new FieldValue("");

    private final String text;

    public FieldValue(String text) {
        this.text = text;
    }

    public static FieldValue of(String text) {
        return new FieldValue(text);
    }

    public String toString() {
        return text;
    }
}
