/*
 * A base for named values with an ordinal, plus a class-wide registry that maps a type to its
 * values array. Registering a type again replaces its earlier array.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the registered values of enumerated types, by type.
 */
public abstract class EnumBase {
    private static final Map registered = new HashMap();
    private String name;
    private int ordinal;

    /**
     * With this constructor the name stays null and the ordinal 0, so toString gives null.
     */
    protected EnumBase() {}

    protected EnumBase(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public static void register(Object values[], Class type) {
        registerValues(values, type);
    }

    public final int ordinal() {
        return ordinal;
    }

    public String toString() {
        return name;
    }

    public static synchronized void registerValues(Object values[], Class type) {
        // The map keeps the array passed in, not a copy.
        registered.put(type, values);
    }
}
