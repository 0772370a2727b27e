package unnamed;

import java.util.prefs.Preferences;

import javax.swing.JTabbedPane;

/**
 * Tabs that the settings remember: once built, the view opens on the tab last chosen.
 */
public class TabbedView extends JTabbedPane {
    private final Object settings;

    public TabbedView(Object settings, Object none) {
        this.settings = settings;
    }

    public final void build() {
        if(!(settings instanceof Preferences))
            return;
        final Preferences node = (Preferences) settings;
        int tab = node.getInt("tab", 0);
        if(tab >= 0 && tab < getTabCount())
            setSelectedIndex(tab);
        addChangeListener(e -> node.putInt("tab", getSelectedIndex()));
    }
}
