/*
 * Static factories for the panels that screens are built of: BorderLayout panels, flowing rows,
 * GridBagLayout forms, empty borders and a scroll pane.
 */
package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Factories of the panels that screens are built of.
 */
public final class Panels {

    private Panels() {}

    public static JPanel create() {
        return new JPanel(new BorderLayout());
    }

    public static JPanel createPanel() {
        // Same as create.
        return create();
    }

    /** A panel laid out by BorderLayout, where a component added without a place goes west. */
    public static JPanel createBorderPanel() {
        return new JPanel(new BorderLayout() {
            // With no constraint, BorderLayout would put the component in the center. Here it goes
            // west instead, so a plain add places it at the left edge.
            public void addLayoutComponent(java.awt.Component component, Object place) {
                super.addLayoutComponent(component, place == null ? WEST : place);
            }
        });
    }

    public static JPanel createRow(JComponent components[]) {
        // Two-pixel gaps between components and none vertically.
        JPanel row = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 0));
        for(int i = 0; i < components.length; i++)
            row.add(components[i]);
        return row;
    }

    public static javax.swing.border.Border createBorder() {
        return BorderFactory.createEmptyBorder(6, 6, 6, 6);
    }

    public static JPanel createFormPanel() {
        return new JPanel(new GridBagLayout());
    }

    public static void addRow(JPanel form, JComponent label, JComponent field, int row) {
        // Both cells anchor top-left, so a tall field keeps its label level with its top, while
        // the field stretches across the remaining width.
        form.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 6, 6), 0, 0));
        form.add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 6, 0), 0, 0));
    }

    public static JPanel withBorder(JPanel panel) {
        // Sets the 12-pixel border in place and returns the same panel, so the call can be
        // chained.
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        return panel;
    }

    public static JScrollPane scrollable(JComponent component) {
        return new JScrollPane(component);
    }
}
