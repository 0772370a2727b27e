package wmt.common.gui.utilities;

import java.awt.Color;

import javax.swing.JComponent;

/** Gives a component and all it holds a background. */
public final class ComponentStyler {
    private ComponentStyler() {}

    public static void apply(JComponent component, Color background) {
        Components.applyBackground(component, background);
    }
}
