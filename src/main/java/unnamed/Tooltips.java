package unnamed;

import java.awt.Component;

/**
 * The tooltips of the program's views. A tooltip's key is the component's name, or its class
 * when it has none, and, as every key of the string tables, its text is the key's own name.
 */
public final class Tooltips {
    private Tooltips() {}

    public static String forComponent(Component component) {
        return component.getName() != null ? component.getName() : component.getClass().getSimpleName();
    }
}
