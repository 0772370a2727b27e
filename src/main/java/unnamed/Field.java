/*
 * Three shared instances, each pairing a name with a numeric encoding, that parse and parseLegacy
 * pick from device codes and that sort by name.
 */
package unnamed;

/**
 * The status of an address range as the device encodes it:
 */
public final class Field implements Comparable {
    public static final Field ENABLED = new Field("ENABLED", 1);
    public static final Field DISABLED = new Field("DISABLED", 2);
    public static final Field LEGACY = new Field("LEGACY", 0);
    public static final Field DEFAULT = ENABLED;

    private final String name;
    private final int encoding;

    private Field(String name, int encoding) {
        this.name = name;
        this.encoding = encoding;
    }

    /**
     * Only codes 1 and 2 are read; 0, which is LEGACY's encoding, throws like any other code.
     */
    public static Field parse(int code) {
        if(code == 1)
            return ENABLED;
        if(code == 2)
            return DISABLED;
        throw new IllegalArgumentException("No status " + code);
    }

    /**
     * Legacy codes are ten higher: 11 gives ENABLED, 12 gives DISABLED, and anything else throws.
     */
    public static Field parseLegacy(int code) {
        return parse(code - 10);
    }

    public final int getEncoding() {
        return encoding;
    }

    public final String getName() {
        return name;
    }

    /**
     * Sorts by name, so DISABLED comes before ENABLED, which comes before LEGACY; a non-Field
     * argument throws ClassCastException.
     */
    public final int compareTo(Object other) {
        return name.compareTo(((Field) other).name);
    }

    public final String toString() {
        return name;
    }
}
