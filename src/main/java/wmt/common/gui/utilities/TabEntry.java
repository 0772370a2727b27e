package wmt.common.gui.utilities;

import javax.swing.JComponent;

/** A tab: its title, mnemonic (0 for none), content and the part that takes the focus. */
public final class TabEntry {
    public final String title;
    public final int mnemonic;
    public final JComponent component;
    public final JComponent focus;

    public TabEntry(String title, int mnemonic, JComponent component, JComponent focus) {
        this.title = title;
        this.mnemonic = mnemonic;
        this.component = component;
        this.focus = focus;
    }

    public TabEntry(String title, JComponent component) {
        this(title, 0, component, component);
    }
}
