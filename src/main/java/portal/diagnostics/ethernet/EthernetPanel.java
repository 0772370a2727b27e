/*
 * Builds the Ethernet diagnostics view for one device component. The constructor wraps the
 * context, opens a connection, port monitor and link-state publisher, subscribes to a summary
 * attribute table and a per-row detail table, and then calls rebuild to lay out the header, tab,
 * port table and details panel. stateChanged runs rebuild again. The static helpers take the panel
 * as owner and read its package-level fields to build per-port content: an expanded details block
 * and an expandable table row.
 */
package portal.diagnostics.ethernet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.CircuitValuePublisher;
import portal.publishers.ColumnKey;
import portal.publishers.ConstantPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.KeyedRowPublisher;
import portal.publishers.MergedTablePublisher;
import portal.publishers.Publisher;
import portal.publishers.RequestPublisher;
import portal.publishers.Row;
import portal.publishers.RowPublisher;
import portal.publishers.ScaleOperation;
import portal.publishers.TablePublisher;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.HeaderBar;
import portal.ui.widgets.LoadingIndicator;
import portal.ui.widgets.PublisherBinder;
import portal.ui.widgets.TitledTable;

import unnamed.ArrayUtil;
import unnamed.CellRenderer;
import unnamed.CircuitBuilder;
import unnamed.ComponentDescription;
import unnamed.Config;
import unnamed.Connection;
import unnamed.ConnectionPublishers;
import unnamed.Contexts;
import unnamed.DiagnosticsView;
import unnamed.ExpandableRow;
import unnamed.Filler;
import unnamed.GridBagPanelLayout;
import unnamed.IndexValue;
import unnamed.ListingModel;
import unnamed.Messages;
import unnamed.NumericValue;
import unnamed.PortEntry;
import unnamed.PortHeader;
import unnamed.PortModel;
import unnamed.PortMonitor;
import unnamed.PortTable;
import unnamed.PortalContext;
import unnamed.PortalPanel;
import unnamed.Queries;
import unnamed.Request;
import unnamed.RowBorder;
import unnamed.RwprCircuits;
import unnamed.TrafficChart;

import wmt.common.framework.ComponentType;
import wmt.common.framework.DeviceComponent;
import wmt.common.framework.StateEvent;
import wmt.common.gui.utilities.ComponentStyler;
import wmt.common.gui.utilities.GridConstraints;
import wmt.common.gui.utilities.PortalIcons;
import wmt.common.gui.utilities.PortalLookAndFeel;
import wmt.common.sensormodels.SensorModel;
import wmt.common.sensormodels.SensorModels;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

public final class EthernetPanel implements DiagnosticsView {
    /**
     * The one container handed out by getComponent; rebuild empties and refills it, so callers
     * keep a stable reference.
     */
    PortalPanel root = new PortalPanel(new BorderLayout());
    /**
     * Static, so every EthernetPanel instance shares one renderer.
     */
    public static CellRenderer renderer = new PortCellRenderer();
    final PortalContext context;
    final ComponentDescription description;
    final Connection connection;
    final ComponentType componentType;
    final TablePublisher summaryPublisher;
    final TablePublisher detailPublisher;
    final RwprCircuits circuits;
    final EthernetPublishers publishers;
    final PortMonitor monitor;
    private final ValuePublisher linkPublisher;
    /**
     * Created once and re-added to a new header bar on every rebuild; the final argument 2 is
     * SwingConstants.LEFT as the horizontal alignment.
     */
    private final JLabel titleLabel =
        new JLabel(Messages.ETHERNET_TITLE.format(new String[0]), PortalIcons.ETHERNET.getIcon(), 2);

    /**
     * The wrapped context is assigned first because every later object is built from this.context
     * rather than the raw parameter, and rebuild runs last because it reads every final field.
     */
    public EthernetPanel(PortalContext context, DeviceComponent component) {
        this.context = Contexts.wrap(context);
        // Created only for its side effects; no reference to the indicator is kept.
        new LoadingIndicator(Contexts.loadState(this.context), root, titleLabel);
        description = new ComponentDescription(component);
        connection = new Connection(this.context, description);
        monitor = PortMonitor.create(connection);
        linkPublisher = ConnectionPublishers.linkState(connection);
        // Kept so that createPortDetails can pass it to each CircuitBuilder.
        componentType =
            component.getPhysicalComponentType(component
                                                   .getPrimaryPhysicalLocation());
        circuits = new RwprCircuits(this.context, description);

        // createPortDetails reads only row 0 of this table for aggregate ports, and
        // createPortEntry merges it with the detail table.
        summaryPublisher =
            this.context.subscribe(Queries.forAttributes(description,
                                      EthernetDataSource
                                          .ethernetAttributes));
        // rebuild feeds this table through EthernetPublishers.getFilteredPublisher, and
        // createPortEntry merges it with the summary table.
        detailPublisher =
            this.context.subscribe(Queries.forRows(description,
                                                EthernetValueSource.ATTRIBUTES));
        publishers = new EthernetPublishers(this.context, description);
        rebuild();
    }

    /**
     * Clears root first so repeated calls do not stack children. Each call creates a new port
     * table, details panel and binder, and validate at the end makes the already-shown root lay
     * out its new children.
     */
    private void rebuild() {
        root.removeAll();

        PortalPanel panel = new PortalPanel();
        panel.setLayout(new GridBagPanelLayout());
        panel.add(new EthernetTab(circuits).getComponent(),

                new GridConstraints(0, 0, (byte) 0).insets(
                        new Insets(0, 12, 12, 12)).build());

        EthernetPanel self = this;

        // The row renderer factory holds this panel, so rows can reach its publishers and tables.
        final PortTable table =
                new PortTable(self.monitor, self.linkPublisher,
                                      new RowRendererFactory(this));
        panel.add(table.getView(),
                      new GridConstraints(0, 1, (byte) 0).growHorizontally()
                                     .fillBoth().build());
        // The same filtered table feeds both the details panel and the binder below, so both see
        // the same rows.
        final TablePublisher filteredPublisher =
            self.publishers.getFilteredPublisher(self.detailPublisher);
        final VcStatusPanel detailsPanel =
            new VcStatusPanel(filteredPublisher, true);
        final ValuePublisher selection = self.monitor.selection();
        PublisherBinder binder = new PublisherBinder();
        // VisibilityUpdater reruns whenever the filtered table or the port selection changes.
        binder.bindAll(new Publisher[] {
                                            filteredPublisher,
                                                     selection
                                    }, panel,
                                new VisibilityUpdater(this, filteredPublisher,
                                                      self.linkPublisher,
                                                      detailsPanel));
        panel.add(detailsPanel.getComponent(),
                      new GridConstraints(1, 1, (byte) 0).growHorizontally()
                                     .fillBoth().build());
        // A vertically growing filler in the last grid row takes up the spare height, keeping the
        // content at the top.
        panel.add(new Filler(),
                      new GridConstraints(0, 2, (byte) 0).growVertically()
                                     .build());
        ComponentStyler.apply(panel, PortalLookAndFeel.getPanelBackground());

        // The header is re-added here because removeAll at the start of rebuild dropped it.
        root.add(HeaderBar.create((Component) titleLabel), BorderLayout.NORTH);
        root.add(panel, BorderLayout.CENTER);

        root.validate();
    }

    /**
     * The sensor's value is combined with the constant 8 through ScaleOperation. The result is
     * wrapped with the circuit's uptime and its label, so the chart series carries both.
     */
    static ValuePublisher createCircuitPublisher(CircuitBuilder builder,
                                                    SensorModel sensor) {
        ValuePublisher publisher = builder.forSensor(sensor);
        publisher =
            new DerivedPublisher(publisher, new ScaleOperation(),
                                          new ConstantPublisher(8));
        ValuePublisher uptime = builder.uptime();
        return new CircuitValuePublisher(publisher, uptime, builder.getCircuit()
                .getLabel());
    }

    public final JComponent getComponent() {
        return root;
    }

    /**
     * The event's contents are ignored; any state change rebuilds the whole view.
     */
    public final void stateChanged(StateEvent state) {
        rebuild();
    }

    /**
     * Takes one of two paths. An aggregate port gets a header built from row 0 of the summary
     * table and a VC status panel, then returns early. Any other port gets a header, a traffic
     * chart, an RWPR summary and a listing table fetched by request, all stacked in one grid.
     */
    static JComponent createPortDetails(EthernetPanel owner, PortEntry entry) {
        if (entry.getConfig() == Config.AGGREGATE) {
            RowPublisher firstRow = new RowPublisher(owner.summaryPublisher, 0);
            EthernetDataSource source = new EthernetDataSource(owner.context, owner.description, firstRow);
            PortalPanel container = new PortalPanel(new GridBagPanelLayout());
            container.add(new EthernetHeaderView(source).getComponent(),
                    new GridConstraints(0, 0, (byte) 0).growHorizontally().fillBoth().build());
            // Passes ConstantPublisher.EMPTY as the selection, so the aggregation-path join is
            // made against an empty selection value.
            container.add(new VcStatusPanel(owner.publishers.getPublisher(ConstantPublisher.EMPTY), false).getComponent(),
                    new GridConstraints(0, 2, (byte) 0).anchorWest().growHorizontally().build());
            return container;
        }
        // Builds a new Connection for this port rather than reusing owner.connection.
        PortModel portModel = new PortModel(entry, new Connection(owner.context, owner.description));
        CircuitBuilder builder = new CircuitBuilder(null, owner.description, owner.componentType, false,
                owner.context, entry.getConfig(), 1000);
        // Inbound and outbound series come from the same builder, so they share one uptime
        // publisher and one circuit label.
        TrafficChart chart = new TrafficChart(createCircuitPublisher(builder, SensorModels.INBOUND),
                createCircuitPublisher(builder, SensorModels.OUTBOUND));
        RwprCircuits rwprCircuits = owner.circuits;
        JComponent chartComponent = chart.getComponent();
        JComponent rwprComponent =
                new RwprSummary(rwprCircuits, rwprCircuits.getPortStatus(portModel.getConfig())).getComponent();
        String heading = Messages.LISTING_COLUMN.format(new String[0]);
        TitledTable listing = new TitledTable(new String[] {heading}, Messages.LISTING_TITLE.format(new String[0]));
        ObjectDefinition definition;
        IndexValue index;
        // Trunks are addressed by their one-based trunk index, plain ports by their port index
        if (portModel.getConfig().isTrunk()) {
            definition = Definitions.TRUNK_QUERY;
            // For example, trunk index 0 is sent as 1.
            index = new IndexValue(portModel.getConfig().getTrunkIndex() + 1);
        } else {
            definition = Definitions.PORT_QUERY;
            index = new IndexValue(portModel.getConfig().getPortIndex());
        }
        Request request = Request.create(owner.description.getAddress(), definition, index, 5000);
        // The cast throws ClassCastException if the request service returns any other publisher
        // type.
        RequestPublisher response = (RequestPublisher) owner.context.getRequestService().send(request);
        listing.setModel(new ListingModel(response, heading, listing.getTable()));
        JComponent listingComponent = listing.getComponent();
        JPanel content = new JPanel(new GridBagPanelLayout());
        // Children are stacked by the second GridConstraints coordinate: header 0, chart 1, RWPR
        // summary 2, listing 3, and a filler in row 4 that takes the remaining space.
        content.add(new PortHeader(portModel).getComponent(),
                new GridConstraints(0, 0, (byte) 0).span(2, 1).anchorWest().build());
        content.add(chartComponent,
                new GridConstraints(0, 1, (byte) 0).margins(2, 4, 2, 0).span(2, 1).anchorWest().build());
        content.add(rwprComponent,
                new GridConstraints(0, 2, (byte) 0).margins(2, 4, 2, 0).anchorWest().build());
        content.add(listingComponent,
                new GridConstraints(0, 3, (byte) 0).span(2, 1).insets(new Insets(0, 4, 0, 0)).alignTop().build());
        content.add(new Filler(), new GridConstraints(0, 4, (byte) 0).fillRemaining().build());
        content.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        // RowLayoutUpdater reruns whenever any of the port model's publishers changes, and
        // receives the three sub-components it may show or hide.
        new PublisherBinder().bindAll(portModel.publishers(), content,
                new RowLayoutUpdater(owner, portModel, rwprComponent, listingComponent, chartComponent));
        // Each of the three indicators watches a different source: the port model's load state,
        // the RWPR configuration and the RWPR status.
        new LoadingIndicator(portModel.loadState(), content, chartComponent);
        new LoadingIndicator(rwprCircuits.configPublisher(), content, listingComponent);
        new LoadingIndicator(rwprCircuits.statusPublisher(), content, rwprComponent);
        return content;
    }

    /**
     * Merges the detail and summary tables and picks out this port's row. From that row it builds
     * the expanded details and a collapsed summary, then wraps both in an ExpandableRow whose
     * header gets a RowBorder.
     */
    static ExpandableRow createPortEntry(EthernetPanel owner, PortEntry entry, ValuePublisher selection) {
        MergedTablePublisher merged = new MergedTablePublisher(owner.detailPublisher, owner.summaryPublisher);
        int portIndex = entry.getConfig().getPortIndex();
        // Selects the merged row whose PORT_INDEX column equals this port's index, exposing the
        // summary attribute columns followed by the detail attribute columns.
        Row portRow = new KeyedRowPublisher(merged, Definitions.PORT_INDEX, new NumericValue(portIndex),
                (ColumnKey[]) ArrayUtil.concat(EthernetDataSource.ethernetAttributes,
                        new ObjectDefinition[][] {EthernetValueSource.ATTRIBUTES}));
        EthernetDataSource source = new EthernetDataSource(owner.context, owner.description, portRow);
        EthernetValueSource values = new EthernetValueSource(portRow);
        JComponent details =
                new PortDiagnosticsPanel(source, values, owner.publishers.getPublisher(new ConstantPublisher(portRow.key()))).getComponent();
        // The load state is derived by RowUpdater from the port row and the current selection.
        DerivedPublisher loadState = new DerivedPublisher(new RowUpdater(owner, selection, entry), portRow, selection);
        // The indicator is attached to owner.root, not to a container local to this row.
        new LoadingIndicator(loadState, owner.root, details);
        JComponent summary = new PortSummary(owner.connection, entry).getComponent();
        ExpandableRow row = new ExpandableRow(entry, details, summary);
        row.getHeader().setBorder(new RowBorder(row));
        return row;
    }
}
