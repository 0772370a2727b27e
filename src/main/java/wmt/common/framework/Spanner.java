/*
 * An item category identified by a name that toString returns unchanged.
 */
package wmt.common.framework;

public final class Spanner implements ItemCategory {
    private final String name;

    public Spanner(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
