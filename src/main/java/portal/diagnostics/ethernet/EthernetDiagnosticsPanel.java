/*
 * Assembles the Ethernet MAC table diagnostics view: a filterable table fed by a polled device
 * table, a filter button, a table controller and a status line. These sit inside a
 * ConditionalPanel driven by a value converted from a device attribute. Everything is built in the
 * constructor, where the session and device info pick the device that is polled and looked up.
 * getPanel returns the same root panel on every call.
 */
package portal.diagnostics.ethernet;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import portal.publishers.AttributeValue;
import portal.publishers.ConvertedValue;
import portal.publishers.IndexedValue;
import portal.publishers.ValueHolder;
import portal.publishers.WritableValue;
import portal.ui.widgets.FilterTable;

import unnamed.BasePanel;
import unnamed.ConditionalPanel;
import unnamed.Connection;
import unnamed.ConstraintLayout;
import unnamed.DeviceInfo;
import unnamed.Filler;
import unnamed.IndexValue;
import unnamed.Messages;
import unnamed.PanelProvider;
import unnamed.PublisherKeys;
import unnamed.Session;

import wmt.common.framework.AppContext;
import wmt.common.gui.utilities.GridConstraints;

import syviza.definition.Attributes;

public final class EthernetDiagnosticsPanel implements PanelProvider {
    FilterTable table;
    private FilterPanel tableController;
    private FilterButtonPanel filterPanel;
    FilterStatusPanel statusPanel;

    private Session session;
    private DeviceInfo deviceInfo;

    private BasePanel rootPanel = new BasePanel(new BorderLayout());
    private ConditionalPanel tabPanel;

    public EthernetDiagnosticsPanel(Session session, DeviceInfo deviceInfo) {
        this.session = session;
        this.deviceInfo = deviceInfo;
        this.table = new FilterTable();
        this.tableController = new FilterPanel(this.table, AppContext.DEFAULT);
        this.filterPanel = new FilterButtonPanel(this.table);

        // show the initial filter status
        this.statusPanel = new FilterStatusPanel(Messages.INITIAL_STATUS.format(new String[0]));

        // Registered once table and statusPanel exist, since the listener receives this panel as
        // its owner.
        table.getModel().addTableModelListener(new TableChangeListener(this));

        // Set up service bindings
        Session _session = session;
        DeviceInfo _deviceInfo = deviceInfo;
        Connection connection = new Connection(_session, _deviceInfo);
        // Reads the MAC_TABLE_SUPPORTED attribute at index 0 for this device, converted by
        // IntToBooleanConverter before it reaches the ConditionalPanel.
        AttributeValue cfg = (AttributeValue) _session.lookup(PublisherKeys.forAttribute(_deviceInfo.getDeviceId(),
                Attributes.MAC_TABLE_SUPPORTED, new IndexValue(0)));
        this.tabPanel = new ConditionalPanel(
                new ConvertedValue(cfg, new IntToBooleanConverter(this)),
                Messages.PANEL_TITLE.format(new String[0]),
                Messages.PANEL_SUBTITLE.format(new String[0])
        );

        // add the diagnostics for the session
        IndexedValue filterStats = connection.pollTable(Attributes.MAC_TABLE, 500);
        // The MAC_TABLE value, polled with the argument 500, becomes the table's row source.
        this.table.setSource(filterStats);
        // The refresh attribute is used twice: a writable handle becomes the button's data source
        // and a polled reader its dependency, so the button writes through one and watches the
        // other.
        ValueHolder selection = connection.pollValue(Attributes.MAC_TABLE_REFRESH, 500);
        WritableValue sortFilter = connection.writableValue(Attributes.MAC_TABLE_REFRESH);
        this.filterPanel.bind(sortFilter, selection);
        // arrange the top of the panel

        // Set up the table panel layout
        BasePanel controls;

        controls = new BasePanel(new ConstraintLayout());
        // The three control cells differ only in the first grid coordinate, and only the Filler is
        // set to grow horizontally.
        controls.add(
                this.filterPanel.getComponent(),
                new GridConstraints(0, 0, (byte) 0).west().insets(0, 0, 0, 0).build()
        );
        controls.add(
                this.tableController.getComponent(),
                new GridConstraints(1, 0, (byte) 0).west().insets(0, 24, 0, 0).build()
        );
        controls.add(
                new Filler(),
                new GridConstraints(2, 0, (byte) 0).west().growHorizontal().build()
        );

        // Content goes into the ConditionalPanel's content panel, not the root; its three children
        // differ only in the second coordinate, and the table alone fills both ways.
        final BasePanel panel = this.tabPanel.getContentPanel();
        panel.setLayout(new ConstraintLayout());
        panel.add(
                controls,
                new GridConstraints(0, 0, (byte) 0).fillHorizontal().build()
        );
        panel.add(
                this.table.getComponent(),
                new GridConstraints(0, 1, (byte) 0).fillBoth().insets(6, 0, 0, 0).build()
        );
        panel.add(
                this.statusPanel,
                new GridConstraints(0, 2, (byte) 0).growHorizontal().insets(0, 0, 0, 0).build()
        );

        // Only the ConditionalPanel's view is added to the root, and validate then lays out the
        // finished tree.
        rootPanel.add(this.tabPanel.getView(), BorderLayout.CENTER);
        rootPanel.validate();
    }

    public JPanel getPanel() {
        return this.rootPanel;
    }
}
