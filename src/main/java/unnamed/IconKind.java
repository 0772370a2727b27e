/*
 * Bundles a name, a class and a factory: icons come from the factory, and the name is what
 * toString shows, for example in a list.
 */
package unnamed;

/** A kind of status icons: its name, class and factory. */
public final class IconKind {
    private final String name;
    private final Class type;
    private final StatusIconFactory factory;

    public IconKind(String name, Class type, StatusIconFactory factory) {
        this.name = name;
        this.type = type;
        this.factory = factory;
    }

    /**
     * Hands both arguments straight to the factory.
     */
    public final StatusIcon createIcon(String location, int status) {
        return factory.createIcon(location, status);
    }

    public final String toString() {
        return name;
    }
}
