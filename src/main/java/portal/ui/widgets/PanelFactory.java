/*
 * Declares buildPanel for implementations and supplies static helpers for border panels,
 * GridBagLayout rows, a 12-pixel empty border and a left-aligned wrapper.
 */
package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

import unnamed.VcFormat;

/**
 * Factories of the panels that pages are built of.
 */
public interface PanelFactory {

    JPanel buildPanel(int signalFormat, VcFormat vcFormats[]);

    public static JPanel createBorderPanel() {
        return new JPanel(new BorderLayout());
    }

    public static JPanel createRowPanel() {
        return new JPanel(new GridBagLayout());
    }

    public static Border createPanelBorder() {
        return BorderFactory.createEmptyBorder(12, 12, 12, 12);
    }

    public static void addRow(JPanel panel, Component label, Component component, int row) {
        // Either side may be null and is then left out, so a row can carry only a label or only a
        // component.
        if(label != null)
            panel.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 6, 6), 0, 0));
        if(component != null)
            panel.add(component, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 6, 0), 0, 0));
    }

    public static JPanel wrap(Component component) {
        // A left-aligned FlowLayout with no gaps keeps the component at its preferred size instead
        // of stretching it to the container.
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel.add(component);
        return panel;
    }
}
