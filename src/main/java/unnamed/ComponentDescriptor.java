package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/** Describes a component for display: its icon and text, and the descriptors of its parts. */
public final class ComponentDescriptor {
    private final Icon icon;
    private final String text;
    private final List children = new ArrayList();

    public ComponentDescriptor(Icon icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public final void add(ComponentDescriptor child) {
        children.add(child);
    }

    public final String toString() {
        return text + (children.isEmpty() ? "" : children.toString());
    }
}
