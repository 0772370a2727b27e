/*
 * Sets one background colour on a component and then, recursively, on every component it contains
 * at any depth, each parent before its children.
 */
package wmt.common.gui.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

/** Styles components and all they hold. */
public final class Components {
    private Components() {}

    public static void applyBackground(Component component, Color color) {
        component.setBackground(color);
        if(component instanceof Container) {
            Component children[] = ((Container) component).getComponents();
            for(int i = 0; i < children.length; i++)
                applyBackground(children[i], color);
        }
    }
}
