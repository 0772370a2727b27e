package wmt.common.framework;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * The icon of a component, by its location; the program ships no images, so each is a blank
 * placeholder named after its location.
 */
public final class ComponentIcon implements Icon {
    public static final ComponentIcon DEFAULT = new ComponentIcon("DEFAULT");
    private final String name;

    private ComponentIcon(String name) {
        this.name = name;
    }

    public static ComponentIcon forLocation(Object location) {
        return new ComponentIcon(String.valueOf(location));
    }

    public final void paintIcon(Component c, Graphics g, int x, int y) {
    }

    public final int getIconWidth() {
        return 16;
    }

    public final int getIconHeight() {
        return 16;
    }

    public final String toString() {
        return name;
    }
}
