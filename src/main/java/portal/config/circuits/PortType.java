/*
 * Defines named kinds of module port and numbered sub-ports, each with a bit set of traits that
 * the is, has and supports methods read. Named types get the code 100 plus their id and are
 * registered by id. Sub-ports are made on first request for an index and cached, so each index has
 * one instance: it is named SUB plus index plus one, has code 4 plus index, and is always direct.
 * forName tries the named types first, then SUB names.
 */
package portal.config.circuits;

import java.util.HashMap;
import java.util.Map;

import unnamed.EnumValue;

/**
 * The port of a module that a circuit connectable uses: a named kind of port, or a numbered
 * sub-port.
 */
public final class PortType extends EnumValue {
    /**
     * One bit per trait so that traits combine with |, for example BASE is EXCESS | MINOR, which
     * is 40, so both hasExcessContext and isMinor are true for it.
     */
    private static final int DIRECT = 1, PASS = 2, SUPPORTS_PASS = 4, EXCESS = 8, SHARES = 16, MINOR = 32, DISABLED = 64;
    /**
     * Declared before the constants so that both maps exist when the static initialisers of the
     * constants below run in text order.
     */
    private static final Map named = new HashMap();
    private static final Map numbered = new HashMap();

    public static final PortType DEFAULT = named("DEFAULT", 0, DIRECT);
    public static final PortType FIXED = named("FIXED", 1, DIRECT);
    public static final PortType INBOARD = named("INBOARD", 2, DIRECT);
    public static final PortType BASE = named("BASE", 3, EXCESS | MINOR);
    public static final PortType LINKED = named("LINKED", 4, EXCESS);
    public static final PortType SHARED = named("SHARED", 5, SHARES | SUPPORTS_PASS);
    public static final PortType LOOPBACK = named("LOOPBACK", 6, PASS | SUPPORTS_PASS);
    public static final PortType RING = named("RING", 7, 0);
    public static final PortType C1 = named("C1", 8, DIRECT);
    public static final PortType C1_ALT = named("C1_ALT", 9, DIRECT);
    public static final PortType PORT_A = named("PORT_A", 10, 0);
    public static final PortType PORT_B = named("PORT_B", 11, 0);
    public static final PortType UNASSIGNED = named("UNASSIGNED", 12, DISABLED);
    public static final PortType UNLABELLED = named("UNLABELLED", 13, 0);
    public static final PortType AUX = named("AUX", 14, 0);
    public static final PortType NONE = named("NONE", 15, DISABLED);

    private final int index;
    private final int flags;

    /**
     * Makes an unnumbered, unregistered type with no flags: isEnabled is true and isDirect is
     * false.
     */
    public PortType(int id, String name) {
        this(name, id, -1, 0);
    }

    private PortType(String name, int code, int index, int flags) {
        super(name, code);
        this.index = index;
        this.flags = flags;
    }

    private static PortType named(String name, int id, int flags) {
        // For example, AUX with id 14 gets code 114 and is stored under the key 14.
        PortType type = new PortType(name, 100 + id, -1, flags);
        named.put(Integer.valueOf(id), type);
        return type;
    }

    /**
     * Returns null for an id no named type was registered with.
     */
    public static PortType fromExtendedId(int id) {
        return (PortType) named.get(Integer.valueOf(id));
    }

    /**
     * Synchronized so that two threads asking for the same index share one instance; fromIndex(0)
     * gives SUB1 with code 4.
     */
    public static synchronized PortType fromIndex(int index) {
        PortType type = (PortType) numbered.get(Integer.valueOf(index));
        if(type == null)
            numbered.put(Integer.valueOf(index), type = new PortType("SUB" + (index + 1), 4 + index, index, DIRECT));
        return type;
    }

    /**
     * Ids run from 0 to 15 without gaps, so the loop over named.size() reaches every named type.
     * The pattern rejects SUB0 and leading zeros, "SUB3" maps to fromIndex(2), a number beyond int
     * range makes parseInt throw, and any other name gives null.
     */
    public static PortType forName(String name) {
        for(int id = 0; id < named.size(); id++) {
            if(fromExtendedId(id).getName().equals(name))
                return fromExtendedId(id);
        }
        return name.matches("SUB[1-9][0-9]*") ? fromIndex(Integer.parseInt(name.substring(3)) - 1) : null;
    }

    public final int getIndex() {
        return index;
    }

    /**
     * Named types carry the index -1.
     */
    public final boolean isNumbered() {
        return index >= 0;
    }

    public final boolean isDirect() {
        return (flags & DIRECT) != 0;
    }

    public final boolean isPassThrough() {
        return (flags & PASS) != 0;
    }

    public final boolean supportsPassThrough() {
        return (flags & SUPPORTS_PASS) != 0;
    }

    public final boolean hasExcessContext() {
        return (flags & EXCESS) != 0;
    }

    public final boolean isShared() {
        return (flags & SHARES) != 0;
    }

    public final boolean isMinor() {
        return (flags & MINOR) != 0;
    }

    /**
     * The DISABLED bit inverts the test; among named types only UNASSIGNED and NONE are disabled.
     */
    public final boolean isEnabled() {
        return (flags & DISABLED) == 0;
    }

    /**
     * An identity test is enough because each named constant is a single instance.
     */
    public final boolean isUnassigned() {
        return this == UNASSIGNED;
    }
}
