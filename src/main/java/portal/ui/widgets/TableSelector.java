/*
 * A combo box under a header label, bound to three publishers: names, extra names and the selected
 * name. Any change among them rebuilds the combo model and reselects the published selection. A
 * choice the user makes is written back to the selected publisher.
 */
package portal.ui.widgets;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.ListCellRenderer;

import portal.publishers.Publisher;

import unnamed.MessageKey;

/**
 * Chooses one of the named presets of a table, under a header.
 */
public final class TableSelector {
    private final JLabel header;
    private final JComboBox combo = new JComboBox();
    /**
     * True while the model is rebuilt, so the action events that setModel and setSelectedItem fire
     * are not taken for user choices.
     */
    private boolean showing;

    public TableSelector(MessageKey title) {
        header = new JLabel(title == null ? "" : title.text());
        header.setLabelFor(combo);
    }

    public final void setType(char mnemonic) {
        header.setDisplayedMnemonic(mnemonic);
    }

    public final void setRenderer(ListCellRenderer renderer) {
        combo.setRenderer(renderer);
    }

    public final JComponent getHeader() {
        return header;
    }

    public final JComponent getComponent() {
        return combo;
    }

    public final JComboBox getComboBox() {
        return combo;
    }

    /**
     * The least height of the selector, in pixels.
     */
    public final void setRowHeight(int height) {
        // Keeps the current minimum width and replaces only the height.
        combo.setMinimumSize(new java.awt.Dimension(combo.getMinimumSize().width, height));
    }

    public final void addWrapperListener(ActionListener listener) {
        combo.addActionListener(listener);
    }

    /**
     * Lists the names and the extra names, shows the selected name, and sets it when one is chosen.
     */
    public final void bind(final Publisher names, final Publisher selected, final Publisher extra) {
        Runnable show = () -> {
            List all = new ArrayList();
            // A value that is not a Collection, null included, adds no names. Names found in both
            // lists are listed twice.
            if(names.getValue() instanceof Collection)
                all.addAll((Collection) names.getValue());
            if(extra.getValue() instanceof Collection)
                all.addAll((Collection) extra.getValue());
            // A selection found in neither list is appended so it can still be shown, e.g. names
            // [A, B] with selection C lists A, B, C.
            if(selected.hasValue() && !all.contains(selected.getValue()))
                all.add(selected.getValue());
            showing = true;
            combo.setModel(new DefaultComboBoxModel(all.toArray()));
            combo.setSelectedItem(selected.getValue());
            showing = false;
        };
        names.addListener(show::run);
        selected.addListener(show::run);
        extra.addListener(show::run);
        combo.addActionListener(e -> {
            // Only a non-null choice that differs from the current selection is written back,
            // which also stops a loop when that write makes show run again.
            if(!showing && combo.getSelectedItem() != null && !combo.getSelectedItem().equals(selected.getValue()))
                selected.set(combo.getSelectedItem());
        });
        // Fills the combo now, since the three listeners fire only on later changes.
        show.run();
    }
}
