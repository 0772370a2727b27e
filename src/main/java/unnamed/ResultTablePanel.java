/*
 * Builds a panel that holds a table of result names and values read from the device, sorted on
 * column index 1.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import portal.publishers.EntityTablePublisher;
import syviza.definition.Attribute;
import syviza.definition.Attributes;

public class ResultTablePanel
    implements PanelProvider
{
    private JPanel panel;
    private TableView table;

    private ResultTablePanel()
    { }

    public JPanel getPanel()
    {
        return panel;
    }

    public static Long boxLong(long l)
    { return l < -128L || l > 127L ? new Long(l) : LongCache.VALUES[(int)l + 128]; }

    public ResultTablePanel(DeviceContext connection)
    {
        panel = new ContentPanel(new BorderLayout());
        final EntityTablePublisher columns = connection.createTable(new Attribute[] {
            Attributes.RESULT_VALUE, Attributes.RESULT_NAME, Attributes.RESULT_DETAILS
        });
        table = new TableView(null, columns, true, -1, true, true);
        table.addColumn(new TextColumn(Messages.RESULT_NAME_HEADER.format(new String[0]), Attributes.RESULT_NAME));
        table.addColumn(new ValueColumn(Messages.RESULT_VALUE_HEADER.format(new String[0]), Attributes.RESULT_VALUE));
        table.setSortColumn(1);
        // The table view sits in the West region of the border layout.
        panel.add(table.getView(), "West");

    }
}
