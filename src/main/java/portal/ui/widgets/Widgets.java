package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Small factories for the panels that wrap the program's widgets.
 */
public final class Widgets {

    private Widgets() {
    }

    /** A panel laid out by BorderLayout. */
    public static JPanel createPanel() {
        return new JPanel(new BorderLayout());
    }

    public static JPanel createBorderPanel() {
        return createPanel();
    }

    /** The border round a section of a screen: a little space. */
    public static javax.swing.border.Border createBorder() {
        return BorderFactory.createEmptyBorder(6, 6, 6, 6);
    }

    /** The component in a panel of its own, at its preferred height. */
    public static JComponent wrap(Component component) {
        JPanel panel = createPanel();
        panel.add(component, BorderLayout.NORTH);
        return panel;
    }

    /** The component centred in a panel of its own. */
    public static JComponent center(Component component) {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.add(component);
        return panel;
    }

    /** The component with a little space round it. */
    public static JComponent pad(Component component) {
        JComponent panel = wrap(component);
        panel.setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 0));
        return panel;
    }
}
