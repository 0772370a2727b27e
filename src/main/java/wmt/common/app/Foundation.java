package wmt.common.app;

import java.util.HashMap;
import java.util.Map;

/**
 * The software foundation that a data document is written for.
 */
public final class Foundation implements Comparable {
    private static final Map byName = new HashMap();

    public static final Foundation CURRENT = new Foundation("2");

    private final String name;

    private Foundation(String name) {
        this.name = name;
        byName.put(name, this);
    }

    /**
     * Null for a name that is not a known foundation.
     */
    public static Foundation forName(String name) {
        return (Foundation) byName.get(name);
    }

    public final int compareTo(Object obj) {
        return name.compareTo(((Foundation) obj).name);
    }

    public final String toString() {
        return name;
    }
}
