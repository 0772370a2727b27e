/*
 * A combo box of access levels 0 to 3 that starts disabled.
 */
package unnamed;

import javax.swing.JComboBox;

/**
 * The access level of a user, 0 to 3;
 */
final class LevelSelector extends JComboBox {

    LevelSelector() {
        super(new Object[] { "0", "1", "2", "3" });
        setEnabled(false);
    }

    /**
     * Editability is mapped to enabling, so no text can ever be typed into the box.
     */
    public final void setEditable(boolean editable) {
        setEnabled(editable);
    }

    final int getValue() {
        // The index equals the level because the items are 0 to 3 in order; with no selection it
        // is -1.
        return getSelectedIndex();
    }
}
