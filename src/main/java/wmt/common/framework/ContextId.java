/*
 * Interns module ids by number in one shared map, so each number maps to a single instance. The
 * latest of(number, label, flags) call overwrites that instance's label and flags. Flags are bit
 * masks tested by the is... methods, while equality, hashing, ordering and toString use only the
 * number. Number 0 always yields the shared NONE, which also serves as ROOT.
 */
package wmt.common.framework;

import java.util.HashMap;
import java.util.Map;

/** Names a module of the device (by its instance) as circuits refer to it. */
public final class ContextId implements Comparable {
    public static final int ACTIVE = 1;
    public static final int VIRTUAL = 2;
    public static final int WILDCARD = 4;
    public static final int AUX = 8;

    /**
     * NONE is never put in the map. The of methods return it for number 0.
     */
    public static final ContextId NONE = new ContextId(0, "", 0);
    public static final ContextId ROOT = NONE;

    /**
     * Accessed only inside the synchronized of methods, which lock on the class.
     */
    private static final Map ids = new HashMap();

    private final int number;
    private String label;
    private int flags;

    private ContextId(int number, String label, int flags) {
        this.number = number;
        this.label = label;
        this.flags = flags;
    }

    /**
     * Each call replaces the label and flags of an existing id, so every holder of that id sees
     * the new values. For example, of(5, "A", ACTIVE | AUX) gives flags 9, so isActive and
     * supportsAux are both true.
     */
    public static synchronized ContextId of(int number, String label, int flags) {
        if(number == 0)
            return NONE;
        ContextId id = (ContextId) ids.get(Integer.valueOf(number));
        if(id == null)
            ids.put(Integer.valueOf(number), id = new ContextId(number, label, flags));
        id.label = label;
        id.flags = flags;
        return id;
    }

    /**
     * Leaves an existing id unchanged. An unknown number is created with its decimal text as the
     * label and no flags. For 0 the lookup misses, and the three-argument call returns NONE.
     */
    public static synchronized ContextId of(int number) {
        ContextId id = (ContextId) ids.get(Integer.valueOf(number));
        return id != null ? id : of(number, String.valueOf(number), 0);
    }

    public final int getNumber() {
        return number;
    }

    public final String getLabel() {
        return label;
    }

    public final String getName() {
        return label;
    }

    public final boolean isEmpty() {
        return this == NONE;
    }

    public final boolean isActive() {
        return (flags & ACTIVE) != 0;
    }

    public final boolean isVirtual() {
        return (flags & VIRTUAL) != 0;
    }

    public final boolean isWildcard() {
        return (flags & WILDCARD) != 0;
    }

    public final boolean supportsAux() {
        return (flags & AUX) != 0;
    }

    /**
     * Orders by number. For example, id 3 compared with id 7 gives -4.
     */
    public final int compareTo(Object other) {
        return number - ((ContextId) other).number;
    }

    public final boolean equals(Object obj) {
        return obj instanceof ContextId && number == ((ContextId) obj).number;
    }

    public final int hashCode() {
        return number;
    }

    public final String toString() {
        return String.valueOf(number);
    }
}
