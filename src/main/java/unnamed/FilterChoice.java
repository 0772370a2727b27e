package unnamed;

import javax.swing.JCheckBox;

/**
 * A choice of the user that filters a table; its listeners are told when it changes.
 */
public final class FilterChoice extends JCheckBox {
    public FilterChoice(String text) {
        super(text);
    }

    public final void addListener(final UpdateListener listener) {
        addItemListener(e -> listener.update());
    }
}
