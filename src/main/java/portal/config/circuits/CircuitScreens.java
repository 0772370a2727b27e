/*
 * Factories for the circuit screens. Each one builds its panel once, when it is called, and
 * returns a provider that always hands back that same panel.
 */
package portal.config.circuits;

import java.util.List;
import java.util.prefs.Preferences;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import unnamed.ChangeHandler;
import unnamed.Connection;
import unnamed.DeviceContext;
import unnamed.DeviceRef;
import unnamed.FeatureContext;
import unnamed.PanelProvider;
import unnamed.TabbedPanelBuilder;

import wmt.common.framework.CircuitType;
import wmt.common.framework.Manager;
import wmt.common.gui.utilities.TabEntry;

/**
 * The circuit screens of the main window.
 */
public final class CircuitScreens {
    private CircuitScreens() {}

    public static PanelProvider circuits(Connection connection, boolean multi) {
        // Multicast screens list SHARED before STANDARD; the other screen lists STANDARD, SHARED
        // and AUXILIARY.
        CircuitConfigView view = multi ? new CircuitConfigView(connection, true, CircuitType.SHARED, CircuitType.STANDARD)
            : new CircuitConfigView(connection, false, CircuitType.STANDARD, CircuitType.SHARED, CircuitType.AUXILIARY);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(view.getComponent());
        panel.add(view.getFilterChoice(), BorderLayout.SOUTH);
        return () -> panel;
    }

    /** The circuit feature tabs of the device: circuits, role, clones, alarm and level. */
    public static PanelProvider features(Connection connection) {
        JTabbedPane tabs = new JTabbedPane();
        List entries = new TabbedPanelBuilder(new FeatureContext(), new DeviceContext(null, new DeviceRef(connection)), tabs).buildTabs();
        // Tabs are added in entry order, so tab index i matches entry i, which setMnemonicAt
        // depends on.
        for(int i = 0; i < entries.size(); i++) {
            TabEntry entry = (TabEntry) entries.get(i);
            tabs.addTab(entry.title, entry.component);
            tabs.setMnemonicAt(i, entry.mnemonic);
        }
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(tabs);
        return () -> panel;
    }

    public static PanelProvider names(Connection connection) {
        OwnerPanel panel = new OwnerPanel(connection);
        return () -> panel;
    }

    /**
     * Loads the stored conditions into the connectables table, then saves the whole table on every
     * change.
     */
    public static PanelProvider rules(Preferences node) {
        final Manager manager = new Manager(node, new CircuitConditionStore());
        final CircuitConfigPanel panel = new CircuitConfigPanel();
        List rules = ((CircuitConditions) manager.load()).getEntries();
        for(int i = 0; i < rules.size(); i++)
            panel.getConnectables().addRow(ConnectableRow.toRow((ConditionalMapping) rules.get(i)));
        // The listener is added after loading, so adding the stored rows does not save them
        // straight back.
        panel.getConnectables().addListener(new ChangeHandler() {
            public void run() {
                manager.save(panel.getConnectables());
            }
        });
        return () -> (JPanel) panel.getComponent();
    }
}
