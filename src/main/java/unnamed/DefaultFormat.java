package unnamed;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * Shows a value as its text; no value shows as empty.
 */
public class DefaultFormat extends Format {

    public StringBuffer format(Object value, StringBuffer text, FieldPosition position) {
        return text.append(value == null ? "" : value.toString());
    }

    public Object parseObject(String text, ParsePosition position) {
        position.setIndex(text.length());
        return text;
    }
}
