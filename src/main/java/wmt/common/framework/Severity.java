/*
 * Ten fixed severities ranked by level, from INFO at 0 up to SEVENTH at 9. The private constructor
 * allows no others, and without an equals override they compare by identity.
 */
package wmt.common.framework;

/** How grave a message is; alarms also rank by the ordinal levels. */
public final class Severity implements Comparable {
    public static final Severity INFO = new Severity("INFO", 0);
    public static final Severity WARNING = new Severity("WARNING", 1);
    public static final Severity ERROR = new Severity("ERROR", 2);
    public static final Severity FIRST = new Severity("FIRST", 3);
    public static final Severity SECOND = new Severity("SECOND", 4);
    public static final Severity THIRD = new Severity("THIRD", 5);
    public static final Severity FOURTH = new Severity("FOURTH", 6);
    public static final Severity FIFTH = new Severity("FIFTH", 7);
    public static final Severity SIXTH = new Severity("SIXTH", 8);
    public static final Severity SEVENTH = new Severity("SEVENTH", 9);

    private final String name;
    private final int level;

    private Severity(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public final int compareTo(Object other) {
        // Subtracting levels gives the order. For example, WARNING.compareTo(ERROR) is 1 - 2 = -1,
        // so WARNING ranks below ERROR. A non-Severity argument throws ClassCastException.
        return level - ((Severity) other).level;
    }

    public final String toString() {
        return name;
    }
}
