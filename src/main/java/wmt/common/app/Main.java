package wmt.common.app;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ServiceLoader;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import unnamed.Connection;
import unnamed.DeviceStore;
import unnamed.FilePath;
import unnamed.Pair;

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
        new Pair("Device", new PanelFactory(new Pair[0])),
        // components
        // alarms and diagnostics
        // Ethernet configuration
        // circuits
        // IP, routing and access
        // modules, tributaries, link budget and ring
        // the rest
    };

    /**
     * What the connection is scoped to, as the device reports it: "device" for the device itself,
     * else the component's kind.
     */
    static String kindOf(Connection connection) {
        Object kind = connection.value(ObjectDefinitions.MODULE_DEFINITION).getValue();
        return kind == null ? "" : kind.toString();
    }

    private static DeviceStore device;

    final FilePath installDir;
    final JFrame frame;
    final TabbedPanel tabs;
    private final JLabel serverLabel = new JLabel(" ");
    private final Set servers = new LinkedHashSet();
    private final ServerFinder finder;

    private Main(FilePath installDir, Connection connection) {
        this.installDir = installDir;
        tabs = new TabbedPanel(connection, PROVIDERS, true);
        frame = new JFrame(Branding.productName());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(tabs.getPanel(), BorderLayout.CENTER);
        frame.getContentPane().add(serverLabel, BorderLayout.SOUTH);
        frame.setSize(900, 600);
        finder = new ServerFinder(installDir);
    }

    /**
     * Opens the program on the device that the installed DeviceStore provides. The device is
     * found once and kept across restarts.
     */
    static Main open(FilePath installDir) {
        synchronized(Main.class) {
            if(device == null) {
                Iterator found = ServiceLoader.load(DeviceStore.class).iterator();
                if(!found.hasNext())
                    throw new IllegalStateException("No device: no DeviceStore is installed");
                device = (DeviceStore) found.next();
            }
        }
        Main main = new Main(installDir, new Connection(device));
        main.finder.checkVersionFile(installDir);
        main.finder.addListener(main);
        main.finder.start();
        main.frame.setVisible(true);
        AppControl.started(main);
        return main;
    }

    final void close() {
        finder.stop();
        frame.dispose();
    }

    public final void serverFound(ServerInfo info) {
        synchronized(servers) {
            if(!servers.add(info))
                return;
        }
        SwingUtilities.invokeLater(this);
    }

    public final void finished() {
    }

    /**
     * Shows the servers found so far.
     */
    public final void run() {
        StringBuffer text = new StringBuffer(" ");
        synchronized(servers) {
            for(Iterator i = servers.iterator(); i.hasNext();)
                text.append(i.next()).append("   ");
        }
        serverLabel.setText(text.toString());
    }

    public static void main(String args[]) {
        open(new FilePath(System.getProperty("wmt.install.dir", ".")));
    }
}
