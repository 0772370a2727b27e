/*
 * Wraps any value and prints it through String.valueOf, so null prints "null".
 */
package wmt.common.components;

public final class AttributeValue {
    private final Object value;

    public AttributeValue(Object value) {
        this.value = value;
    }

    public final String toString() {
        return String.valueOf(value);
    }
}
