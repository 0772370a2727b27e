/*
 * Builds small device screens from a Connection. Each returns a PanelProvider that hands back one
 * panel, built once when the method is called. Only the hosts screen listens for later changes;
 * the interface list is fixed when it is built.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import portal.publishers.TablePublisher;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/**
 * The smaller screens of the device that no other screen holds.
 */
public final class GeneralScreens {
    private GeneralScreens() {}

    /** The master and multicast label of the device. */
    public static PanelProvider master(Connection connection) {
        // The panel is bound to the connection before its component is placed, left aligned.
        BoundPanel label = new BoundPanel();
        label.bind(connection);
        final JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(label.getComponent());
        return () -> panel;
    }

    /** An editor of each IP interface of the device. */
    public static PanelProvider interfaces(Connection connection) {
        TablePublisher rows = connection.getTable(new ObjectDefinition[] { ObjectDefinitions.INTERFACE_NAME });
        final JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        // Adds one editor per row present now; rows added later get no editor until the screen is
        // built again.
        for(int i = 0; i < rows.getRowCount(); i++)
            panel.add(new InterfaceEditor(connection.forKey((Key) rows.getRow(i).key())).panel);
        // Placing the stack in NORTH keeps the editors at their preferred height at the top
        // instead of stretching them.
        final JPanel top = new JPanel(new BorderLayout());
        top.add(panel, BorderLayout.NORTH);
        return () -> top;
    }

    /** The port of the module that is picked. */
    public static PanelProvider portSelection(Connection connection) {
        final JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(new PortSelectionPanel(connection).list), BorderLayout.WEST);
        return () -> panel;
    }

    /** The hosts that the device pings: name, answered and known, and a note while one is not answered. */
    public static PanelProvider hosts(Connection connection) {
        final HostListModel model = new HostListModel(connection);
        // Reads the model live: columns 0 and 1 come from the hosts table, and column 2 comes from
        // the known evaluator applied to the row.
        final AbstractTableModel rows = new AbstractTableModel() {
            public int getRowCount() {
                return model.hosts.getRowCount();
            }

            public int getColumnCount() {
                return 3;
            }

            public String getColumnName(int column) {
                return column == 0 ? ObjectDefinitions.HOST_NAME.getDescription() : column == 1 ? ObjectDefinitions.PINGED.getDescription() : Messages.HOST_KNOWN_HEADER.format();
            }

            public Object getValueAt(int row, int column) {
                return column == 2 ? model.known.evaluate(model.hosts.getRow(row)) : model.hosts.get(row, column == 0 ? ObjectDefinitions.HOST_NAME : ObjectDefinitions.PINGED);
            }
        };
        final JLabel note = new JLabel();
        // Refreshes the table and the note together; the single space keeps the label's height
        // while every host answers.
        ChangeHandler update = () -> {
            rows.fireTableDataChanged();
            note.setText(Boolean.TRUE.equals(model.unanswered.getValue()) ? Messages.HOSTS_UNANSWERED.format() : " ");
        };
        model.unanswered.addListener(update);
        model.hosts.addListener(update);
        // Runs once so that the table and the note are right before the first change arrives.
        update.run();
        final JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(new JTable(rows)), BorderLayout.CENTER);
        panel.add(note, BorderLayout.SOUTH);
        JButton reset = new JButton(Messages.RESET_BUTTON.format());
        reset.addActionListener(e -> model.reset.run());
        panel.add(reset, BorderLayout.NORTH);
        return () -> panel;
    }
}
