/*
 * Converts a protocol truth code: 1 is true, 2 is false, and anything else throws.
 */
package portal.core.protocol.commander;

/**
 * Values as the protocol carries them.
 */
public final class ProtocolValues {

    private ProtocolValues() {
    }

    public static boolean toBoolean(Object value) {
        if(value instanceof Number) {
            int code = ((Number) value).intValue();
            // intValue truncates first, so a Double of 1.5 counts as 1 and gives true; null is not
            // a Number and throws.
            if(code == 1 || code == 2)
                return code == 1;
        }
        throw new IllegalArgumentException("Not a protocol boolean: " + value);
    }
}
