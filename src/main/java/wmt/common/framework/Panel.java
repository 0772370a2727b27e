/*
 * An item type identified by a name that toString returns unchanged.
 */
package wmt.common.framework;

public final class Panel implements ItemType {
    private final String name;

    public Panel(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
