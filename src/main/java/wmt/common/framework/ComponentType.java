package wmt.common.framework;

/**
 * The kind of a device component, which tells what a screen offers for it.
 */
public class ComponentType {
    private final String name;

    public ComponentType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
