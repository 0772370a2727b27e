/*
 * Static helpers for GridBagLayout forms: section titles that span both columns, rows of a label
 * and its field, and flowing rows of components. The caller passes the row index, which sets the
 * grid row.
 */
package portal.ui.widgets;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import unnamed.MessageKey;

/**
 * Forms laid out in rows: a section title across both columns, or a label and its field.
 */
public final class FormLayouts {

    private FormLayouts() {}

    public static JPanel createPanel() {
        return new JPanel(new GridBagLayout());
    }

    public static void addSection(JPanel form, int row, MessageKey title, int indent) {
        // The title spans two columns and stretches horizontally. indent is its left inset in
        // pixels; for example, 12 lines it up with the row labels.
        form.add(new JLabel(title.format()), new GridBagConstraints(0, row, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, indent, 3, 0), 0, 0));
    }

    public static void addRow(JPanel form, JComponent label, JComponent field, int row) {
        // Labels take no extra width and sit 12 pixels in. The field column takes all the
        // horizontal weight but keeps its preferred size, because fill is NONE.
        form.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 12, 3, 6), 0, 0));
        form.add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));
    }

    /** The components side by side. */
    public static JComponent row(Component components[]) {
        // Four pixels between components and no vertical gap.
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        for(int i = 0; i < components.length; i++)
            row.add(components[i]);
        return row;
    }
}
