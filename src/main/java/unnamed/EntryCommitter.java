/*
 * Shows label and value pairs in a two-column grid. values and entries are parallel lists that
 * share an index. commit rereads each entry's toString into its label.
 */
package unnamed;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows labelled entries of a section; commit puts each entry's current text in place.
 */
public final class EntryCommitter {
    /**
     * Zero rows with two columns lets the grid grow a row per entry, with 12 px between columns
     * and 2 px between rows.
     */
    final JPanel panel = new JPanel(new GridLayout(0, 2, 12, 2));
    private final List values = new ArrayList();
    private final List entries = new ArrayList();

    public EntryCommitter(SectionMenu menu) {
        panel.setComponentPopupMenu(menu);
    }

    public final void addEntry(String label, Object entry) {
        JLabel value = new JLabel();
        panel.add(new JLabel(label));
        panel.add(value);
        values.add(value);
        entries.add(entry);
        // The text is read once here, so later changes to the entry show only after commit.
        value.setText(entry.toString());
    }

    final void commit() {
        for(int i = 0; i < entries.size(); i++)
            ((JLabel) values.get(i)).setText(entries.get(i).toString());
    }
}
