package portal.publishers;

import java.text.Format;

/**
 * The value of its first input as text in the format that its second input publishes.
 */
public final class TextFormatter implements ValueFunction {

    public final Object compute(Publisher inputs[]) {
        Object value = inputs[0].getValue();
        return value instanceof Number ? ((Format) inputs[1].getValue()).format(value) : String.valueOf(value);
    }
}
