/*
 * Ten fixed terminal types, each known by its name and compared by identity. forName finds one by
 * exact, case-sensitive name and returns null when nothing matches, so callers must check the
 * result.
 */
package wmt.common.framework;

/** How a module's circuit terminals are sized. */
public final class TerminalType {
    public static final TerminalType NONE = new TerminalType("NONE");
    public static final TerminalType STANDARD = new TerminalType("STANDARD");
    public static final TerminalType STANDARD_EXTENDED = new TerminalType("STANDARD_EXTENDED");
    public static final TerminalType FIXED = new TerminalType("FIXED");
    public static final TerminalType MODULE_BOUND = new TerminalType("MODULE_BOUND");
    public static final TerminalType SCALED = new TerminalType("SCALED");
    public static final TerminalType SCALED_EXTENDED = new TerminalType("SCALED_EXTENDED");
    public static final TerminalType LIMITED = new TerminalType("LIMITED");
    public static final TerminalType VIRTUAL = new TerminalType("VIRTUAL");
    public static final TerminalType BRIDGED = new TerminalType("BRIDGED");

    /**
     * Lists every instance for forName, so a new constant must be added here as well. The array
     * must also come after the constants, because static fields initialise in order.
     */
    private static final TerminalType VALUES[] = { NONE, STANDARD, STANDARD_EXTENDED, FIXED, MODULE_BOUND, SCALED, SCALED_EXTENDED, LIMITED, VIRTUAL, BRIDGED };

    private final String name;

    private TerminalType(String name) {
        this.name = name;
    }

    public static TerminalType forName(String name) {
        for(int i = 0; i < VALUES.length; i++) {
            if(VALUES[i].name.equals(name))
                return VALUES[i];
        }
        return null;
    }

    public final String toString() {
        return name;
    }
}
