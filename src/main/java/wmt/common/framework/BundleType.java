/*
 * A closed set of module kinds. Each kind is a single instance with a full name and a short name,
 * found by its full name and compared by identity. The icon is loaded from the full name on first
 * use and is then kept.
 */
package wmt.common.framework;

import javax.swing.Icon;

import wmt.common.gui.utilities.Icons;

/** The kind of module that a circuit connectable belongs to. */
public final class BundleType {
    public static final BundleType STANDARD = new BundleType("STANDARD", "MOD");
    public static final BundleType PRIMARY = new BundleType("PRIMARY", "PRI");
    public static final BundleType GROUND_START = new BundleType("GROUND_START", "GS");
    public static final BundleType LOOP_START = new BundleType("LOOP_START", "LS");
    public static final BundleType IDU_PRIMARY = new BundleType("IDU_PRIMARY", "IDU");
    /**
     * IDU_PRIMARY and IDU_WORKING share the short name IDU, and TRIBUTARY and PROTECTED_TRIBUTARY
     * share TRIB. The short name therefore does not identify a single kind.
     */
    public static final BundleType IDU_WORKING = new BundleType("IDU_WORKING", "IDU");
    public static final BundleType TRIBUTARY = new BundleType("TRIBUTARY", "TRIB");
    public static final BundleType PROTECTED_TRIBUTARY = new BundleType("PROTECTED_TRIBUTARY", "TRIB");
    public static final BundleType RAC = new BundleType("RAC", "RAC");
    public static final BundleType GATEWAY = new BundleType("GATEWAY", "GW");
    public static final BundleType BRIDGE = new BundleType("BRIDGE", "BR");

    /**
     * The lookup list for forName. A new constant must be added here as well, or forName will not
     * find it.
     */
    private static final BundleType VALUES[] = { STANDARD, PRIMARY, GROUND_START, LOOP_START, IDU_PRIMARY, IDU_WORKING, TRIBUTARY, PROTECTED_TRIBUTARY, RAC, GATEWAY, BRIDGE };

    private final String name;
    private final String shortName;
    private Icon icon;

    private BundleType(String name, String shortName) {
        this.name = name;
        this.shortName = shortName;
    }

    /**
     * Matches the full name exactly and is case-sensitive. For example, "GROUND_START" gives
     * GROUND_START, while "GS" gives null. A null or unknown name also gives null.
     */
    public static BundleType forName(String name) {
        for(int i = 0; i < VALUES.length; i++) {
            if(VALUES[i].name.equals(name))
                return VALUES[i];
        }
        return null;
    }

    /**
     * These is... tests compare identity. That works because the private constructor means only
     * these constants exist.
     */
    public final boolean isTributary() {
        return this == TRIBUTARY;
    }

    public final boolean isProtectedTributary() {
        return this == PROTECTED_TRIBUTARY;
    }

    public final boolean isPrimaryIdu() {
        return this == IDU_PRIMARY;
    }

    public final boolean isWorkingIdu() {
        return this == IDU_WORKING;
    }

    public final boolean isRac() {
        return this == RAC;
    }

    public final boolean isGateway() {
        return this == GATEWAY;
    }

    public final boolean isBridge() {
        return this == BRIDGE;
    }

    public final String getShortName() {
        return shortName;
    }

    /**
     * The description is the same full name that toString and forName use.
     */
    public final String getDescription() {
        return name;
    }

    /** Made once: renderers ask for it on every paint. */
    public final Icon getIcon() {
        if(icon == null)
            icon = Icons.load(this, name);
        return icon;
    }

    public final String toString() {
        return name;
    }
}
