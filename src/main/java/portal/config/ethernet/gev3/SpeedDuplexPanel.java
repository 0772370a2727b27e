/*
 * Shows a table of per-port settings keyed by port: enabled flag, frame size, label, speed and
 * duplex, master or slave mode, and state. The constructor lays out the columns once and adds a
 * PortFieldFilter built from this panel and the forUi flag. update then loads the port
 * configuration, keeps only the enabled rows, and puts that table in the panel. Each call loads a
 * new table and replaces the previous one.
 */
package portal.config.ethernet.gev3;

import javax.swing.JComponent;

import portal.publishers.EditSession;
import portal.publishers.SimpleColumnKey;
import portal.publishers.TablePublisher;
import portal.publishers.UpdatePublisher;
import portal.ui.widgets.ConfigWidget;

import unnamed.CheckBoxColumn;
import unnamed.CheckBoxRenderer;
import unnamed.ChoiceColumn;
import unnamed.Connection;
import unnamed.KeyColumn;
import unnamed.Messages;
import unnamed.NumberColumn;
import unnamed.PanelDefaults;
import unnamed.SpeedDuplexOptions;
import unnamed.TableColumn;
import unnamed.TableDecorator;
import unnamed.TablePanel;
import unnamed.TextColumn;

import syviza.definition.Attributes;
import syviza.definition.MasterSlaveMode;

public final class SpeedDuplexPanel implements ConfigWidget {
    private final TablePanel panel = new TablePanel(null, PanelDefaults.getInstance().getStyle());

    static {
        new SimpleColumnKey(
            "speed duplex", true);
    }

    public SpeedDuplexPanel(boolean forUi) {
        panel.reset();

        panel.addColumn(disableOption(new KeyColumn(EthernetPublishers.portKey)));

        panel.addColumn(new CheckBoxColumn(Messages.ENABLED_HEADER.format(new String[0]),
                Attributes.PORT_ENABLED, true, new CheckBoxRenderer()));

        panel.addColumn(disableOption(new NumberColumn(
                Messages.FRAME_SIZE_HEADER.format(new String[0]), Attributes.MAX_FRAME_SIZE, 64, 10000, 2)));

        panel.addSizedColumn(new TextColumn(
                Messages.PORT_LABEL_HEADER.format(new String[0]), Attributes.PORT_LABEL), 50, UpdatePublisher.SHARED);

        panel.addColumn(disableOption(
                
                new ChoiceColumn(Messages.SPEED_HEADER
                        .format(new String[0])
                        + "\n" + Messages.DUPLEX_HEADER.format(new String[0]),
                        Attributes.SPEED_DUPLEX, SpeedDuplexOptions.DEFAULT.getValues(), false, false)));
        panel.addSizedColumn(new ChoiceColumn(Messages.MASTER_HEADER
                .format(new String[0])
                + "/" + Messages.SLAVE_HEADER.format(new String[0]),
                Attributes.MASTER_SLAVE_MODE, new Object[] { MasterSlaveMode.AUTO,
                MasterSlaveMode.MASTER, MasterSlaveMode.SLAVE }, false,false), 70, UpdatePublisher.SHARED);

        panel.addColumn(new TextColumn(
                Messages.PORT_STATE_HEADER.format(new String[0]), Attributes.PORT_STATE).setOption(30, false));
        
        panel.setRowFilter(new PortFieldFilter(this, forUi));
        TableDecorator.decorate(panel.getTable());
        panel.build();
    }

    public void update(Connection conn) {
        new EditSession();
        TablePublisher currentPublisher = EthernetPublishers.wrapFirst(EthernetPublishers.loadPortConfig(conn));
        panel.setTable(currentPublisher);
    }
    
    public JComponent getComponent() {
        return panel.getComponent();
    }

    /**
     * Calls setOption(0, false) on the column and returns that same column, so it can wrap a
     * constructor call inline. It is used for the key, frame size and speed/duplex columns.
     */
    private static TableColumn disableOption(TableColumn col) {
        col.setOption(0, false);
        return col;
    }

}
