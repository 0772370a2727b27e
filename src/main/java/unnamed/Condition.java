package unnamed;

import java.util.Map;

/**
 * A test of a value; a parsed condition also evaluates over named values and shows its text.
 */
public interface Condition {
    boolean applies(Object value);

    default boolean evaluate(Map values) {
        return applies(values);
    }

    default String getDisplayString() {
        return toString();
    }
}
