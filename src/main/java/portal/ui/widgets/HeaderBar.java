/*
 * Wraps a title component in a panel that has a one-pixel gray line along its bottom edge.
 */
package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** The bar at the top of a view. */
public final class HeaderBar {
    private HeaderBar() {}

    public static JPanel create(Component title) {
        JPanel bar = new JPanel(new BorderLayout());
        bar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
        // Added without a place, the title fills the center of the BorderLayout.
        bar.add(title);
        return bar;
    }
}
