package portal.config.circuits;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import portal.publishers.ConstantPublisher;
import portal.publishers.Filters;
import portal.publishers.ListPublisher;
import portal.publishers.PropertyPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherNode;
import portal.publishers.TablePublisher;
import portal.publishers.Transforms;
import portal.publishers.ValidityBinding;

import portal.ui.widgets.Binder;
import portal.ui.widgets.ComponentProvider;
import portal.ui.widgets.HeaderWidget;
import portal.ui.widgets.Panels;
import portal.ui.widgets.SummaryWidget;
import portal.ui.widgets.UsageWidget;

import unnamed.ArrayUtil;
import unnamed.ChoiceFilter;
import unnamed.ConfigTable;
import unnamed.Connection;
import unnamed.FilterChoice;
import unnamed.Messages;
import unnamed.Objects;
import unnamed.RowEditors;
import unnamed.SelectionModel;
import unnamed.TableConfig;

import wmt.common.framework.CircuitType;
import wmt.common.framework.ConnectionKind;
import wmt.common.gui.utilities.Icons;

/**
 * This class is the container for the circuit configuration managers. It abstracts away the details of
 * displaying a new connection.
 * <p>It currently contains the connection view and the configuration View.</p>
 */
public final class CircuitConfigView implements ComponentProvider
{
    private final JPanel headerPanel = new JPanel(new BorderLayout(6, 6));

    /**
     * The panel with the circuit table and its header.
     */
    private final JPanel portsPanel = Panels.createPanel();
    private UsageWidget connectionsInUseWidget = new UsageWidget("CIRC_BUS_CONNECTIONS_IN_USE");

    /**
     * The configuration summary
     */
    SummaryWidget summaryWidget;

    /**
     * Displays the connections of the selected connectable.
     */
    private CircuitView connectionView;

    /**
     * The circuits context of the connection.
     */
    private Connection context;

    /**
     * Binds the typed sizes to the view.
     */
    private final Binder bindings = new Binder();

    /**
     * The bundles which are defined for this connection.
     */
    private final Publisher bundles;

    /**
     * Displays a warning about the other bus; hidden initially.
     */
    final JLabel warningLabel = new JLabel();

    /**
     * The circuit types shown by this view.
     */
    final SelectionModel selection;

    /**
     * The circuit widths of the context.
     */
    private final Publisher connectionSource;

    /**
     * Indicates whether this view is operating in the auxiliary circuit mode.
     */
    private boolean auxMode;

    private Publisher usageSource;
    private ConfigTable table;
    private final HeaderWidget headerWidget = new HeaderWidget();
    private final PortsEnabledModel scaleModel;
    private final CircuitRootPanel root;
    private final FilterChoice filterChoice = new FilterChoice(Messages.FILTER_CHOICE.format(new String[0]));
    /**
     * The connectable whose connections are currently shown.
     */
    private BundleConnectable selected;

    private TablePublisher bundleSelector;
    Publisher usageCounter;
    private Binder visibilityBinding = new Binder();
    final boolean multi;

    TableController controller;

    public CircuitConfigView(final Connection connection, boolean multi, CircuitType... connectivityTypes)
    {
        // Ports start enabled only for the single view; the multi view starts with them disabled.
        this.scaleModel = new PortsEnabledModel(!multi);
        this.root = new CircuitRootPanel(new BorderLayout(6,6), scaleModel);
        this.multi = multi;
        selection = new CircuitTypeSelection(connectivityTypes);
        // Auxiliary mode holds exactly when AUX is among the connectivity types. It selects the
        // title, warning text, sizes, table config, usage binding and bus type.
        auxMode = ArrayUtil.contains(CircuitType.AUX, connectivityTypes);
        // This name is replaced by the one set near the end of the constructor.
        root.setName(auxMode ? "AuxCircuits" : Messages.CIRCUITS_TITLE.format(new String[0]));
        // The circuits context is used by the table, the controller and the connection view.
        context = connection.forKind(ConnectionKind.CIRCUITS);
        bundleSelector = (TablePublisher) CircuitPublishers.getCircuits(connection);
        connectionSource = CircuitPublishers.getCircuitWidths(context);
        bundles = Transforms.transform(CircuitPort.createBundleList(connection), new BundleListTransform(this));
        // connectionView must be assigned here, because the split pane and the controller below
        // call its getComponent and getMetadata.
        if (multi)
        {
            connectionView = new MultiCircuitView(this, connection, bundles, connectionSource, null);
        }
        else
            connectionView = new SingleCircuitView(this, connection, bundles, connectionSource, null);

        warningLabel.setIcon(Icons.WARNING.getIcon());
        warningLabel.setVisible(false);
        // The warning names the bus of the current mode first and the other bus second: AUX then
        // SCALED in auxiliary mode, SCALED then AUX otherwise.
        if (auxMode)
            warningLabel.setText(Messages.UNUSED_BUS_WARNING.format(
                    new String[]{CircuitType.AUX.getName(), CircuitType.SCALED.getName()}));
        else
            warningLabel.setText(Messages.UNUSED_BUS_WARNING.format(
                    new String[]{CircuitType.SCALED.getName(), CircuitType.AUX.getName()}));

        final List selectedTypes = Arrays.asList(connectivityTypes);
        final TablePublisher table = (TablePublisher) CircuitPublishers.getCircuitTable(connection);

        // this binds the circuit sizes to the visible state of the configuration
        final Publisher capacities = CircuitPublishers.getCapacities(connection);
        // Auxiliary mode binds the AUX sizes to the panel; otherwise the SCALED sizes are bound.
        final Publisher scaledTypes =
                CircuitPublishers.getTypedSizes(connection, auxMode ? CircuitType.AUX : CircuitType.SCALED);
        bindings.bind(
                scaledTypes,
                root,
                new TypedSizesBinding(this, scaledTypes));
        // The summary counts only table rows that carry the capacity property.
        summaryWidget = new SummaryWidget(Messages.CAPACITY_SUMMARY.format(new String[0]),
                new PropertyPublisher(
                        Filters.filter(table, new KeyPresenceFilter(CircuitPublishers.capacityProperty)),
                        CircuitPublishers.capacityProperty),
                capacities);

        // add the widgets

        root.add(headerPanel, BorderLayout.NORTH);


        final JSplitPane split = new JSplitPane(
                JSplitPane.VERTICAL_SPLIT, false, portsPanel, connectionView.getComponent());


        // A weight of 0.5 shares extra height evenly between the ports table and the connection
        // view.
        split.setResizeWeight(0.5);

        TableConfig builder=new TableConfig();


        // The table uses the standard config, adds the auxiliary settings in auxiliary mode, and
        // takes the row editors for multi or single.
        TableConfig factory=builder.standard();

        if(auxMode)

            factory=factory.auxiliary();


        // The table must exist before root.setTable and the controller below both use it.
        this.table = new ConfigTable(
                context,
                CircuitRows.createScalar(context, selectedTypes,multi),
                new TableUpdateHandler(this),
                new ChoiceFilter(filterChoice),
                factory.with(RowEditors.create(multi)));
        root.setTable(this.table);
        controller = new TableController(scaleModel,this.table, connectionView.getMetadata(), root, context);
        // Filter choice changes are passed to the controller.
        filterChoice.addListener(controller);
        portsPanel.add(headerWidget.getComponent(),BorderLayout.NORTH);
        Publisher circuitTable = CircuitConfigEditor.createTable(context);
        headerWidget.bind(circuitTable,portsPanel);
        portsPanel.add(new JScrollPane(this.table.getTable()),BorderLayout.CENTER);
        root.add(split);
        headerPanel.add(summaryWidget.getComponent(),BorderLayout.WEST);

        headerPanel.add(warningLabel,BorderLayout.NORTH);
        headerPanel.add(connectionsInUseWidget.getComponent(),BorderLayout.EAST);
        // Auxiliary usage weighs AUX sizes against output circuits. Main usage weighs MAIN and
        // SCALED sizes against input circuits, bidirectional circuits and capacities.
        if(auxMode)
        {
            final Publisher usedCapacity =
                    CircuitPublishers.getTypedSizes(connection, CircuitType.AUX);
            usageSource = CircuitPublishers.getOutputCircuits(connection);
            connectionsInUseWidget.bindAux(usedCapacity,usageSource,
                    Messages.formatPublisher("AUX_USAGE",usedCapacity,usageSource),new ConstantPublisher(""));
        }
        else
        {
            final Publisher usedCapacity =
                    CircuitPublishers.getTypedSizes(connection, CircuitType.MAIN);
            final Publisher scaledCapacity =
                    CircuitPublishers.getTypedSizes(connection, CircuitType.SCALED);
            usageSource = CircuitPublishers.getInputCircuits(connection);
            connectionsInUseWidget.bindMain(usedCapacity,scaledCapacity,usageSource,
                    CircuitPublishers.getBidirectionalCircuits(connection),capacities);
        }

        // This replaces the mode-based name set earlier.
        root.setName("CircuitConfigView");
        root.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));

        // The capacity summary is active only outside auxiliary mode.
        summaryWidget.setActive(!auxMode);
        usageCounter = UsageCounters.create(connection);
        visibilityBinding.bind(
                new PublisherNode[]{usageCounter},
                root, new ToggleUpdater(this));

        // Validity follows both the circuit selector and the circuit widths.
        new Binder().bind(new PublisherNode[]{bundleSelector, connectionSource}, root, new ValidityBinding());
    }

    final CircuitType getBusType()
    {
        // Only AUX or MAIN is returned, never SCALED.
        return this.auxMode? CircuitType.AUX:CircuitType.MAIN;
    }

    /**
     * Shows the connections of the specified connectable unless it is already shown.
     *
     * @param pendingPorts the circuit table.
     * @param connectable the connectable to show.
     */
    public final void updateConnection(TablePublisher pendingPorts, BundleConnectable connectable)
    {
        // Selecting the same connectable again does not repopulate the view.
        if (Objects.equal(selected, connectable))
            return;

        selected = connectable;
        connectionView.populate(context, pendingPorts, connectable);
    }

    /**
     * A connection is rejected when either side is null, when both sides are equal, or when the
     * two are incompatible.
     */
    public static boolean isValidConnection(BundleConnectable selection, BundleConnectable pendingSelection)
    {
        if (selection == null || pendingSelection == null)
        {
            // if the refCode is invalid, no selection is permitted
            return false;
        }
        else if (selection.equals(pendingSelection))
            return false;
        else if (!selection.isCompatibleWith(pendingSelection))
            // these ports refer to different bus structures
            return false;

        // When both sides are direct, the context ids are not compared.
        if (selection.getSubConnectable().isDirect() && pendingSelection.getSubConnectable().isDirect())
            // direct connections only need matching circuit types
            return selection.getCircuitType() == pendingSelection.getCircuitType();

        // otherwise the contexts must differ and the circuit types must match
        boolean different = selection.getContextId() != pendingSelection.getContextId();
        // The context ids are compared with !=, so two equal but distinct id objects still count
        // as different.
        return different && selection.getCircuitType() == pendingSelection.getCircuitType();

    }

    /**
     * Obtains the panel which displays the circuit configuration.
     *
     * @return the panel for the circuit configuration.
     */
    public final JComponent getComponent()
    {
        return root;
    }


    /**
     * Indicates whether the specified refCode is classified as representing an auxiliary circuit.
     *
     * @param selected the refCode which might or might not specify an auxiliary configuration.
     * @return <code>true</code> if the refCode is an auxiliary circuit for that type and context.
     */
    public static boolean isAuxConnectable(BundleConnectable selected)
    {
        // A connectable counts as auxiliary only when its context supports aux and its type is
        // AUX.
        return selected.getContextId().supportsAux() && selected.getCircuitType() == CircuitType.AUX;

    }

    public final void applyConfig(ConnectableKey attributePath)
    {
        table.apply(attributePath);
    }

    public final void setPortsEnabled(boolean b)
    {
        // The same model is shared by the panel and the controller, so both see the change.
        scaleModel.setEnabled(b);
    }


    public final TablePublisher getConnectionPublisher()
    {
        return bundleSelector;
    }

    public final FilterChoice getFilterChoice()
    {
        return filterChoice;
    }

    public final boolean isAuxMode()
    {
        return auxMode;
    }
}
