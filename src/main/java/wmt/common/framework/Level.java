/*
 * Holds a name that cannot change; getName and toString both return it unchanged.
 */
package wmt.common.framework;

public final class Level {
    private final String name;

    public Level(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String toString() {
        return name;
    }
}
