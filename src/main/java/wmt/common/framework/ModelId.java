/*
 * Wraps a name that toString returns unchanged; equality is identity only.
 */
package wmt.common.framework;

public final class ModelId {
    private final String name;

    public ModelId(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
