/*
 * Builds a popup with a single-selection table and an apply button. The chooser hands itself to
 * its hover, click, Enter and apply listeners. invoke always hides the popup and passes the choice
 * on to the callback only when chosenRow is zero or more.
 */
package portal.config.circuits;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

import unnamed.Callback;
import unnamed.Messages;

/**
 * A popup list of rows: the row under the mouse is selected, and a click, Enter or the apply
 * button chooses a row, closes the popup and tells the callback.
 */
final class RowChooser implements Callback {
    final JTable table;
    /**
     * Starts at -1, which invoke treats as nothing chosen.
     */
    int chosenRow = -1;
    private final JPopupMenu popup = new JPopupMenu();
    private final Callback chosen;

    RowChooser(TableModel rows, Callback chosen) {
        this.chosen = chosen;
        table = new JTable(rows);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.addMouseMotionListener(new RowHoverListener(this));
        table.addMouseListener(new RowClickListener(this, this));
        table.addKeyListener(new EnterKeyListener(this, this));
        JButton apply = new JButton(Messages.APPLY.format());
        apply.addActionListener(new RowSelectListener(this, this));
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(table));
        panel.add(apply, BorderLayout.SOUTH);
        popup.add(panel);
    }

    final void show(Component invoker, int x, int y) {
        popup.show(invoker, x, y);
        // Focus goes to the table so that its Enter key listener receives keys once the popup
        // shows.
        table.requestFocusInWindow();
    }

    public final void invoke() {
        // Hidden first, even when nothing was chosen.
        popup.setVisible(false);
        if(chosenRow >= 0)
            chosen.invoke();
    }
}
