/*
 * Stacks sections and fields down a two-column grid, using rows as the next free grid row. A
 * section spans both columns, while a field puts its label in column 0 and its component in column
 * 1, which takes the spare width. buildPopup wraps the same content panel that getComponent
 * returns.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import portal.publishers.PublisherValueView;

/**
 * Builds a popup of titled sections and labelled fields, one under the other.
 */
public final class PopupBuilder {
    private final JPanel content = new JPanel(new GridBagLayout());
    private int rows;

    public final void addSection(ManagerStatusView section, String title) {
        JPanel part = new JPanel(new BorderLayout());
        part.setBorder(BorderFactory.createTitledBorder(title));
        part.add(section.getComponent());
        // gridwidth 2 with weightx 1 lets the titled section span both columns and stretch across
        // them.
        content.add(part, new GridBagConstraints(0, rows++, 2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    }

    public final void addField(PublisherValueView field, String label) {
        // The label gets no weight and a wider right inset, so the field component beside it takes
        // the spare width.
        content.add(new JLabel(label), new GridBagConstraints(0, rows, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 6), 0, 0));
        content.add(field.getComponent(), new GridBagConstraints(1, rows++, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    }

    /**
     * Each call adds the same content panel to a new popup; Swing gives a component only one
     * parent, so an earlier popup loses the content.
     */
    public final JPopupMenu buildPopup() {
        JPopupMenu popup = new JPopupMenu();
        popup.add(content);
        return popup;
    }

    public final JComponent getComponent() {
        return content;
    }
}
