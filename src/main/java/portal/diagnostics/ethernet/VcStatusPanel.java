/*
 * Wraps a table view over the given table publisher with two columns: a VC column from
 * EthernetPublishers.ALL_MATCH and a status icon column from NONE_MATCH. The flag is passed twice
 * to the TableView constructor.
 */
package portal.diagnostics.ethernet;

import javax.swing.JComponent;

import portal.publishers.TablePublisher;

import unnamed.ColumnSpec;
import unnamed.IconColumn;
import unnamed.Messages;
import unnamed.TableView;

public final class VcStatusPanel
{

    private TableView panel;

    public VcStatusPanel(TablePublisher bt, boolean flag)
    {
        panel = new TableView(null, bt, flag, -1, flag, false);
        panel.addColumn(new ColumnSpec("VC", EthernetPublishers.ALL_MATCH, false, 4));
        panel.addColumn(new IconColumn(Messages.STATUS.format(new String[0]), EthernetPublishers.NONE_MATCH, EthernetIcon.TYPE));
    }

    public final JComponent getComponent()
    {
        return panel.getComponent();
    }
}
