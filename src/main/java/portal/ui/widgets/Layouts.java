package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Layouts of label and field forms.
 */
public final class Layouts {

    private Layouts() {}

    public static JPanel createFormPanel() {
        return Panels.createFormPanel();
    }

    /** A panel for a field with its unit label at the east. */
    public static JPanel createFieldPanel() {
        return new JPanel(new BorderLayout(4, 0));
    }

    public static void addRow(JPanel form, JComponent label, JComponent field, int row) {
        addRowAt(form, label, field, row, 0);
    }

    /** Puts the label and its field into a row of the form, the label in the given column. */
    public static void addRowAt(JPanel form, JComponent label, JComponent field, int row, int column) {
        form.add(label, new GridBagConstraints(column, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 6, 6), 0, 0));
        form.add(field, new GridBagConstraints(column + 1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 6, 6), 0, 0));
    }

    /** The components side by side. */
    public static JPanel combine(JComponent first, JComponent second) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        row.add(first);
        row.add(second);
        return row;
    }
}
