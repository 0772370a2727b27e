/*
 * Builds the MAC address table diagnostics page and binds it to a connection. The constructor
 * places a status label and refresh button at the top, an info field at the bottom, and a filter
 * panel, details table and filter summary bar in the middle, which it keeps hidden. connect must
 * follow. It subscribes to the MAC address table definition and shows the middle parts only if
 * that subscription is available. It then feeds the details table, summary bar, status label and
 * info field from the connection. The table publisher and the summary share the same filter
 * source.
 */
package portal.diagnostics.ethernet;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JPanel;

import portal.publishers.ColumnFactory;
import portal.publishers.ColumnProxies;
import portal.publishers.FilterSource;
import portal.publishers.FilterSummary;
import portal.publishers.PublisherAdapters;
import portal.publishers.Subscription;
import portal.publishers.TableColumns;
import portal.publishers.TableFactory;
import portal.publishers.TablePublisher;
import portal.ui.widgets.FilterModel;
import portal.ui.widgets.FilterSummaryBar;
import portal.ui.widgets.LabeledValueField;
import portal.ui.widgets.PanelFactory;
import portal.ui.widgets.StatusField;

import unnamed.ColumnSpec;
import unnamed.Connection;
import unnamed.DiagnosticsPage;
import unnamed.Messages;
import unnamed.TableView;

import wmt.common.framework.Platform;
import wmt.common.gui.utilities.Icons;
import wmt.common.gui.utilities.PortalLookAndFeel;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

public final class MacTablePanel
    implements DiagnosticsPage
{

    /**
     * Set in the static block before any instance exists, so the filter built in the constructor
     * can use it.
     */
    static final Platform framework;
    private final JPanel mainPanel;
    private final FilterSummaryBar macTable;
    private final TableView detailsTable;
    /**
     * Starts with an ALL filter and no values; both the table built in connect and the summary
     * read through it.
     */
    final FilterSource dataSource;
    private final JButton refreshButton;
    private final LabeledValueField valueField;
    private final StatusField statusLabel;
    private final FilterModel filterModel;
    private final FilterPanel filterPanel;
    /**
     * Assigned by connect and null until then.
     */
    Subscription subscription;
    /**
     * Class of the row interface, cached on first use and shared by all instances.
     */
    private static Class rowClass;

    public MacTablePanel()
    {
        mainPanel = PanelFactory.createBorderPanel();
        macTable = new FilterSummaryBar();
        detailsTable = new TableView(null);
        dataSource = new FilterSource(new MacAddressFilter(FilterType.ALL, new Object[0], false, framework));
        refreshButton = new JButton(Messages.REFRESH.format(new String[0]), Icons.REFRESH.getIcon());
        valueField = new LabeledValueField(null, Messages.TABLE_INFO);
        statusLabel = new StatusField(Messages.TABLE_STATUS.format(new String[0]), (String)null);
        filterModel = new FilterController(this);
        filterPanel = new FilterPanel(filterModel, Platform.DEFAULT);
        // getComponentType on an empty MacAdressTable array yields MacAdressTable's class. The
        // same check is repeated in connect, so either one may fill the cache first.
        Class class1 = rowClass;
        if(class1 == null)
        {
            class1 = (new MacAdressTable[0]).getClass().getComponentType();
            rowClass = class1;
        }
        // Each ColumnSpec below takes the value of one accessor on this proxy. VID uses the
        // two-argument ColumnSpec; the others pass false.
        MacAdressTable macadresstable = (MacAdressTable)ColumnProxies.create(class1);
        detailsTable.addColumn(new ColumnSpec("VID", macadresstable.vid()));
        detailsTable.addColumn(new ColumnSpec(Messages.MAC_ADDRESS.format(new String[0]), macadresstable.address(), false));
        detailsTable.addColumn(new ColumnSpec(Messages.PORT_MEMBERS.format(new String[0]), macadresstable.portMembersDisplay(), false));
        detailsTable.addColumn(new ColumnSpec(Messages.STATUS.format(new String[0]), macadresstable.status(), false));
        JPanel contentPanel = PanelFactory.createBorderPanel();
        JPanel statusRow = PanelFactory.createRowPanel();
        JPanel infoRow = PanelFactory.createRowPanel();
        mainPanel.setBorder(PanelFactory.createPanelBorder());
        valueField.setEditable(false);
        valueField.getComponent().setForeground(PortalLookAndFeel.getColor("LiveDataValues"));
        PanelFactory.addRow(infoRow, valueField.getLabel(), valueField.getComponent(), 0);
        PanelFactory.addRow(statusRow, statusLabel.getComponent(), null, 1);
        PanelFactory.addRow(statusRow, refreshButton, null, 2);
        mainPanel.add(PanelFactory.wrap((Component)statusRow), "North");
        mainPanel.add(contentPanel);
        mainPanel.add(PanelFactory.wrap((Component)infoRow), "South");
        // Kept hidden until connect learns whether the table subscription is available.
        setDetailsVisible(false);
        refreshButton.addActionListener(new ApplyListener(this));
        contentPanel.add(filterPanel.getComponent(), "North");
        contentPanel.add(detailsTable.getComponent());
        contentPanel.add(PanelFactory.wrap((Component)macTable.getComponent()), "South");
    }

    void setDetailsVisible(boolean flag)
    {
        filterPanel.getComponent().setVisible(flag);
        detailsTable.getComponent().setVisible(flag);
        macTable.getComponent().setVisible(flag);
    }

    public final JPanel getPanel()
    {
        return mainPanel;
    }

    public final void connect(Connection connection)
    {
        subscription = connection.subscribe(new ObjectDefinition[] {
            Definitions.MAC_ADDRESS_TABLE
        });
        // An unavailable subscription leaves the filter, details table and summary hidden, while
        // the status and info fields stay visible.
        setDetailsVisible(subscription.isAvailable());
        Class class1 = rowClass;
        if(class1 == null)
        {
            class1 = (new MacAdressTable[0]).getClass().getComponentType();
            rowClass = class1;
        }
        // Rows are converted through the subscription. The filtered table built from them feeds
        // both the details view and the summary.
        TableColumns tablecolumns = ColumnFactory.createColumns(class1, new MacAddressRowConverter(subscription));
        TablePublisher bt = TableFactory.createTable(tablecolumns, dataSource);
        detailsTable.setTable(bt);
        statusLabel.setSource(connection.getStatus(Definitions.MAC_TABLE_STATUS));
        macTable.setSummary(new FilterSummary(new FilterDescriptionFormatter(this, bt, tablecolumns), tablecolumns, bt, dataSource));
        valueField.setSource(PublisherAdapters.adapt(connection.getPublisher(Definitions.MAC_TABLE_INFO)));
    }

    static 
    {
        framework = Platform.DEFAULT;
    }
}
