/*
 * Config page showing a filter field, an option table of address modes and a port detail table in
 * one scrollable, bordered form. The constructor builds the widgets and layout once, with the
 * option table's rows fixed to every AddressMode except NONE. update then binds them to a
 * connection's port list, extension list and collapsed state. Each update call creates new
 * publishers from the given connection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import portal.config.ethernet.gev3.EthernetPublishers;
import portal.publishers.ConstantPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.IndexedPublisher;
import portal.publishers.Publisher;
import portal.publishers.Table;
import portal.ui.widgets.FilterField;
import portal.ui.widgets.Panels;
import wmt.common.gui.utilities.GridConstraints;
import syviza.definition.AddressMode;
import syviza.definition.ObjectDefinitions;

public final class SettingsPanel
    implements ConfigPage
{

    public SettingsPanel()
    {
        panel = Panels.createPanel();
        filter = new FilterField(Messages.FILTER_LABEL, null);
        detail = new DetailTable(null);
        List data = new ArrayList();
        NamedValue values[] = AddressMode.VALUES.all();
        int len = values.length;
        // NONE is left out of the rows but still handed to OptionTable as its own argument.
        for(int i = 0; i < len; i++)
        {
            NamedValue value = values[i];
            if(!AddressMode.NONE.equals(value))
                data.add((AddressMode)value);
        }

        ConstantPublisher rows = new ConstantPublisher(data);
        table = new OptionTable('l', AddressMode.NONE, rows);
        JPanel contents;
        // The filter takes form row 0 and the option table row 1. The detail table sits at grid
        // row 2, spanning two columns and filling both ways.
        Panels.addRow(contents = Panels.createFormPanel(), filter.getLabel(), filter.getComponent(), 0);
        Panels.addRow(contents, table.getLabel(), table.getComponent(), 1);
        contents.add(detail.getComponent(), (new GridConstraints(0, 2, (byte) 0)).fillBoth().span(2, 1).build());
        panel.add(Panels.scrollable(Panels.withBorder(contents)));
        // Both columns go through prepare, which configures them before they are added.
        detail.addColumn(prepare(new KeyDetailColumn(EthernetPublishers.portKey)));
        detail.addColumn(prepare(new FieldDetailColumn((new StringBuffer()).append(Messages.COLUMN_GROUP.format(new String[0])).append("/").append(Messages.COLUMN_NAME.format(new String[0])).toString(), ObjectDefinitions.DETAIL_COLUMN, false)));
    }

    /**
     * Applies configure(0, false) and returns the same column so it can be passed straight to
     * addColumn.
     */
    private static DetailColumn prepare(DetailColumn list)
    {
        list.configure(0, false);
        return list;
    }

    public final JPanel getPanel()
    {
        return panel;
    }

    public final void update(Connection connection)
    {
        Publisher extensions = connection.getReadable(ObjectDefinitions.EXTENSION_LIST);
        IndexedPublisher ports = connection.getReadable(ObjectDefinitions.PORT_LIST);
        // The extension and port publishers are combined into the list that becomes the option
        // table's rows below.
        ExtendedPortList portList = new ExtendedPortList(extensions, ports);
        Table portRows = EthernetPublishers.toDetailRows(EthernetPublishers.createPortTable(connection));
        detail.setRows(portRows);
        Publisher collapsed = connection.getWritable(ObjectDefinitions.COLLAPSED_STATE);
        // The filter is bound to a publisher derived from the writable collapsed state through
        // CollapseFilter.
        DerivedPublisher h = new DerivedPublisher(new CollapseFilter(this, collapsed), collapsed);
		filter.bind(h, null);
        table.bind(new ConstantPublisher(Messages.TABLE_TITLE.format(new String[0])), portList);
    }

    private JPanel panel;
    private final OptionTable table;
    private final FilterField filter;
    private final DetailTable detail;
}
