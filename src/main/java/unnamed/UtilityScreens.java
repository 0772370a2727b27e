package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import wmt.common.framework.DeviceService;
import wmt.common.framework.NetworkNode;
import wmt.common.framework.ProtocolConfiguration;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/**
 * The screens of the program's remaining tools, as the main window shows them.
 */
public final class UtilityScreens {

    private UtilityScreens() {
    }

    /**
     * The device's components, published through a model binding: their names, which an edit
     * writes to the device, and their kinds.
     */
    public static PanelProvider components(Connection connection) {
        ModelConfig config = new ModelConfig(new ModelKey("COMPONENTS", ModelScopes.LOCAL),
            new ObjectDefinition[] { ObjectDefinitions.DESCRIPTION, ObjectDefinitions.MODULE_DEFINITION }, connection.defaultKey());
        ModelBinding binding = new ModelBinding(new RowSetSource(), new DeviceService(connection), config);
        PublisherTable table = new PublisherTable(binding, new ColumnSpec(Messages.NAME_HEADER.format(), ObjectDefinitions.DESCRIPTION, true),
            new ColumnSpec(Messages.TYPE_HEADER.format(), ObjectDefinitions.MODULE_DEFINITION));
        TableController controller = new TableController(table);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(table.getTable()));
        panel.add(controller.status, BorderLayout.SOUTH);
        return () -> panel;
    }

    /** The device's routes saved by name. */
    public static PanelProvider savedRoutes(Connection connection) {
        return new RouteListPanel(new ConnectionContext(connection));
    }

    /** The device monitor: Start, Stop, and the probes of its components. */
    public static PanelProvider monitor(Connection connection) {
        return new TrackerOwner(connection);
    }

    /** The nodes of the device's network, as a tree or, when chosen, as a list. */
    public static PanelProvider topology(Connection connection) {
        TopologyPublisher topology = TopologyPublisher.forContext(new ConnectionContext(connection));
        List nodes = new ArrayList((List) topology.getValue());
        for(int i = 0; i < nodes.size(); i++)
            nodes.set(i, new ListNode(connection, (NetworkNode) nodes.get(i)));
        SwitchablePanel panel = new SwitchablePanel(Messages.LISTING_TITLE.format(), new PlaceLayoutPanel(connection, topology, nodes).panel, new NodeListPanel(nodes).panel);
        return () -> panel;
    }

    /** The protocols of a module's links, primary and secondary, with their options. */
    public static PanelProvider protocols(Connection connection) {
        ProtocolPairView view = new ProtocolPairView("PROTOCOLS", new ProtocolConfiguration(connection), null, null);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(view, BorderLayout.NORTH);
        return () -> panel;
    }

    /** The address mode of each port of an Ethernet module, and its ports' groups and names. */
    public static PanelProvider addressModes(Connection connection) {
        SettingsPanel page = new SettingsPanel();
        page.update(connection);
        return page::getPanel;
    }
}
