package portal.core.protocol.commander;

/**
 * Reads the codes of the device's commands: a truth value is 1 (enabled) or 2 (disabled); a flag
 * is its lowest bit.
 */
public final class CommandValues {
    private CommandValues() {}

    public static boolean isEnabled(int code) {
        return code == 1;
    }

    public static boolean isBitSet(int code) {
        return (code & 1) != 0;
    }
}
