/*
 * Starts the program. open finds the device through ServiceLoader once, opens the session on it,
 * builds the window with a tab per screen from PROVIDERS, checks the installation's version
 * document and starts the server finder with this object as its listener. Each screen factory asks
 * kindOf for the connection's kind and builds its panel only for the kinds it fits. Found servers
 * are collected in a set and shown, on the Swing event thread, in a label at the bottom of the
 * window. AppControl keeps the running instance so that a restart can close it and call open
 * again.
 */
package wmt.common.app;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import portal.config.circuits.CircuitScreens;
import portal.publishers.ConstantPublisher;

import unnamed.Config;
import unnamed.ConfigTabs;
import unnamed.Connection;
import unnamed.ConnectionContext;
import unnamed.DetailPanel;
import unnamed.DeviceSettingsPanel;
import unnamed.DeviceRef;
import unnamed.DeviceStore;
import unnamed.FilePath;
import unnamed.GeneralScreens;
import unnamed.ModuleScreens;
import unnamed.Pair;
import unnamed.PanelProviderFactory;
import unnamed.RouteMonitorView;
import unnamed.Session;
import unnamed.WindowContext;

import wmt.common.components.ComponentScreens;

import syviza.definition.ObjectDefinitions;

/**
 * The program's start. It opens the device, shows one tab per key and screen, checks the
 * installation's version document and lists the servers that the finder finds.
 */
public final class Main implements FinderListener, Runnable {

    /**
     * The screens, each a label and the factory of its panel. A factory gives null for a key that
     * its screen does not fit (see kindOf).
     */
    static final Pair PROVIDERS[] = new Pair[] {
        new Pair("Device", new PanelFactory(new Pair[] {
            new Pair("Alarms", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? DiagnosticScreens.alarmWord(c) : null),
            new Pair("Master", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? GeneralScreens.master(c) : null)
        })),
        // components
        new Pair("Protection", (PanelProviderFactory) (c, help) -> "sensors".equals(kindOf(c)) ? ComponentScreens.protection(c) : null),
        new Pair("Sensors", (PanelProviderFactory) (c, help) -> "sensors".equals(kindOf(c)) ? ComponentScreens.sensors(c) : null),
        new Pair("Views", (PanelProviderFactory) (c, help) -> "sensors".equals(kindOf(c)) ? ComponentScreens.views(c) : null),
        new Pair("Choices", (PanelProviderFactory) (c, help) -> "sensors".equals(kindOf(c)) ? ComponentScreens.choices(c) : null),
        // alarms and diagnostics
        new Pair("Alarm actions", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? DiagnosticScreens.alarmActions(c) : null),
        new Pair("Ethernet", (PanelProviderFactory) (c, help) -> "diagnostics".equals(kindOf(c)) ? DiagnosticScreens.ethernet(c) : null),
        new Pair("MAC table", (PanelProviderFactory) (c, help) -> "diagnostics".equals(kindOf(c)) ? DiagnosticScreens.macTable(c) : null),
        new Pair("MAC live", (PanelProviderFactory) (c, help) -> "diagnostics".equals(kindOf(c)) ? DiagnosticScreens.macTableLive(c) : null),
        new Pair("DPP", (PanelProviderFactory) (c, help) -> "diagnostics".equals(kindOf(c)) ? DiagnosticScreens.dpp(c) : null),
        new Pair("Ports", (PanelProviderFactory) (c, help) -> "diagnostics".equals(kindOf(c)) ? DiagnosticScreens.ports(c) : null),
        new Pair("Test", (PanelProviderFactory) (c, help) -> "diagnostics".equals(kindOf(c)) ? DiagnosticScreens.testStatistics(c) : null),
        // Ethernet configuration
        new Pair("Configuration", (PanelProviderFactory) (c, help) -> "ethernet".equals(kindOf(c)) ? new portal.config.ethernet.gev3.EthernetConfigPanel(c) : null),
        new Pair("Policers", (PanelProviderFactory) (c, help) -> "ethernet".equals(kindOf(c)) ? PolicyScreens.policers(c) : null),
        new Pair("Scheduling", (PanelProviderFactory) (c, help) -> "ethernet".equals(kindOf(c)) ? PolicyScreens.scheduling(c) : null),
        new Pair("Maps", (PanelProviderFactory) (c, help) -> "ethernet".equals(kindOf(c)) ? PolicyScreens.maps(c) : null),
        // circuits
        new Pair("Circuits", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? CircuitScreens.circuits(c, false) : null),
        new Pair("Multicast", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? CircuitScreens.circuits(c, true) : null),
        new Pair("Circuit names", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? CircuitScreens.names(c) : null),
        new Pair("Circuit list", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? CircuitScreens.features(c) : null),
        new Pair("Circuit rules", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? CircuitScreens.rules(Preferences.userRoot().node("circuit-rules")) : null),
        // IP, routing and access
        new Pair("Network", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? new ConfigTabs(new ConnectionContext(c), null) : null),
        new Pair("Port 1", (PanelProviderFactory) (c, help) -> "ethernet".equals(kindOf(c)) ? () -> (JPanel) new DeviceSettingsPanel(c, Config.forPort(1)).getPanel() : null),
        new Pair("Port 2", (PanelProviderFactory) (c, help) -> "ethernet".equals(kindOf(c)) ? () -> (JPanel) new DeviceSettingsPanel(c, Config.forPort(2)).getPanel() : null),
        new Pair("Routes", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? RouteMonitorView.open(c) : null),
        new Pair("Details", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? new DetailPanel(new WindowContext(), new ConstantPublisher(new DeviceRef(c))) : null),
        new Pair("Address modes", (PanelProviderFactory) (c, help) -> "ethernet".equals(kindOf(c)) ? unnamed.UtilityScreens.addressModes(c) : null),
        // modules, tributaries, link budget and ring
        new Pair("Module", (PanelProviderFactory) (c, help) -> "radio".equals(kindOf(c)) ? ModuleScreens.module(c) : null),
        new Pair("Ring", (PanelProviderFactory) (c, help) -> "ring".equals(kindOf(c)) ? ModuleScreens.ring(c) : null),
        new Pair("Link budget", (PanelProviderFactory) (c, help) -> "radio".equals(kindOf(c)) ? ModuleScreens.linkBudget(c) : null),
        new Pair("Tributaries", (PanelProviderFactory) (c, help) -> "tributary".equals(kindOf(c)) ? ModuleScreens.tributaries(c) : null),
        new Pair("Loopback", (PanelProviderFactory) (c, help) -> "tributary".equals(kindOf(c)) ? ModuleScreens.loopback(c) : null),
        // the rest
        new Pair("Connections", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? new unnamed.ConnectionPanel(c) : null),
        new Pair("Components", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? unnamed.UtilityScreens.components(c) : null),
        new Pair("Saved routes", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? unnamed.UtilityScreens.savedRoutes(c) : null),
        new Pair("Monitor", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? unnamed.UtilityScreens.monitor(c) : null),
        new Pair("Topology", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? unnamed.UtilityScreens.topology(c) : null),
        new Pair("Protocols", (PanelProviderFactory) (c, help) -> "radio".equals(kindOf(c)) ? unnamed.UtilityScreens.protocols(c) : null),
        new Pair("Hosts", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? GeneralScreens.hosts(c) : null),
        new Pair("Interfaces", (PanelProviderFactory) (c, help) -> "device".equals(kindOf(c)) ? GeneralScreens.interfaces(c) : null),
        new Pair("Port pick", (PanelProviderFactory) (c, help) -> "ethernet".equals(kindOf(c)) ? GeneralScreens.portSelection(c) : null),
    };

    /**
     * What the connection is scoped to, as the device reports it: "device" for the device itself,
     * else the component's kind.
     */
    static String kindOf(Connection connection) {
        // The kind comes from the MODULE_DEFINITION attribute. A null attribute gives the empty
        // string, which matches none of the kind checks in PROVIDERS.
        Object kind = connection.getAttribute(ObjectDefinitions.MODULE_DEFINITION);
        return kind == null ? "" : kind.toString();
    }

    /**
     * Static, so the device found by the first open is reused by every later open, including
     * restarts. It is set once, under the lock on Main.class.
     */
    private static DeviceStore device;

    /**
     * Kept so that AppControl.restart can reopen from the same installation.
     */
    final FilePath installDir;
    final JFrame frame;
    final TabbedPanel tabs;
    private final JLabel serverLabel = new JLabel(" ");
    private final Set servers = new LinkedHashSet();
    private final ServerFinder finder;

    private Main(FilePath installDir, Connection connection) {
        this.installDir = installDir;
        tabs = new TabbedPanel(connection, PROVIDERS, true);
        // The scroll layout keeps all tabs on one row with scroll arrows instead of wrapping them
        // into many rows.
        tabs.tabs.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        frame = new JFrame(Branding.productName());
        // Closing the window ends the whole process, not just this window.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(tabs.getPanel(), BorderLayout.CENTER);
        frame.getContentPane().add(serverLabel, BorderLayout.SOUTH);
        frame.setSize(1100, 760);
        // The finder is created here but not started. open starts it only after this object has
        // been added as its listener.
        finder = new ServerFinder(installDir);
    }

    /**
     * Opens the program on the device that the installed DeviceStore provides. The device is
     * found once and kept across restarts.
     */
    static Main open(FilePath installDir) {
        synchronized(Main.class) {
            // The first DeviceStore that ServiceLoader finds is used. With none installed, open
            // throws IllegalStateException before any window is made.
            if(device == null) {
                Iterator found = ServiceLoader.load(DeviceStore.class).iterator();
                if(!found.hasNext())
                    throw new IllegalStateException("No device: no DeviceStore is installed");
                device = (DeviceStore) found.next();
            }
        }
        Session.open(device);
        Main main = new Main(installDir, new Connection(device));
        main.finder.checkVersionFile(installDir);
        // The listener is added before start, so servers found right after the finder starts reach
        // this object.
        main.finder.addListener(main);
        main.finder.start();
        main.frame.setVisible(true);
        // The instance is registered last, so AppControl only sees a fully opened instance, and a
        // restart closes this one before opening a new one.
        AppControl.started(main);
        return main;
    }

    final void close() {
        // Only stops the finder and disposes the frame. The static device is left as it is, so the
        // next open reuses it.
        finder.stop();
        frame.dispose();
    }

    public final void serverFound(ServerInfo info) {
        synchronized(servers) {
            // A server already in the set returns here, so the label is redrawn only when a new
            // server appears. Whether a server is new depends on ServerInfo's equals and hashCode.
            if(!servers.add(info))
                return;
        }
        // Swing components must be changed on the event thread, so the redraw is queued there by
        // passing this Runnable.
        SwingUtilities.invokeLater(this);
    }

    /**
     * Nothing is done when the search ends, and the label keeps showing the servers found so far.
     */
    public final void finished() {
    }

    /**
     * Shows the servers found so far.
     */
    public final void run() {
        // The leading space keeps the label text from being empty before any server is found. Each
        // server's toString is followed by three spaces, for example " a   b   ".
        StringBuffer text = new StringBuffer(" ");
        synchronized(servers) {
            for(Iterator i = servers.iterator(); i.hasNext();)
                text.append(i.next()).append("   ");
        }
        serverLabel.setText(text.toString());
    }

    public static void main(String args[]) {
        // The installation folder is the system property wmt.install.dir, or the working folder
        // when that property is unset.
        open(new FilePath(System.getProperty("wmt.install.dir", ".")));
    }
}
