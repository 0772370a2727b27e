/*
 * Turns a value into its address-header text.
 */
package unnamed;

import java.util.function.Function;

/**
 * A route's source:
 */
final class ValueConverter implements Function {

    /**
     * A null value gives an empty string. Anything else goes through String.valueOf into the
     * ADDRESS_HEADER message.
     */
    public final Object apply(Object value) {
        return value == null ? "" : Messages.ADDRESS_HEADER.format(String.valueOf(value));
    }
}
