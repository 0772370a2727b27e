package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

import portal.publishers.Row;
import portal.publishers.TablePublisher;
import portal.publishers.ValuePublisher;

import syviza.definition.Attributes;
import syviza.definition.ObjectDefinition;

/**
 * The device's static routes:
 */
final class RouteTable extends JTable implements ActionListener, ChangeHandler {
    /**
     * Order matters: check treats indexes 0 to 2 as addresses, 3 as interface text and 4 as an
     * integer metric.
     */
    static final ObjectDefinition COLUMNS[] = {
        Attributes.routeDestination, Attributes.routeMask, Attributes.routeNextHop, Attributes.routeInterface, Attributes.routeMetric
    };
    private static final String ANY = "0.0.0.0";
    private TablePublisher routes = new TablePublisher();
    /**
     * Gates cell edits, insertRow, removal, cut's removal and paste; copying works either way.
     */
    private boolean editable = true;
    boolean gatewayOn;
    Object gatewayInterface;
    /**
     * setGateway reads gatewayHop and gatewayInterface; while gatewayHop is null, turning the
     * gateway on changes no row.
     */
    String gatewayHop;
    private final AbstractTableModel model = new AbstractTableModel() {
        public int getRowCount() {
            return routes.getRowCount();
        }

        public int getColumnCount() {
            return COLUMNS.length;
        }

        public String getColumnName(int column) {
            return COLUMNS[column].getDescription();
        }

        public Object getValueAt(int row, int column) {
            return routes.get(row, COLUMNS[column]);
        }

        public boolean isCellEditable(int row, int column) {
            return editable;
        }

        public void setValueAt(Object value, int row, int column) {
            // check runs before set, so a rejected value leaves the cell unchanged.
            routes.set(row, COLUMNS[column], check(column, String.valueOf(value).trim()));
        }
    };

    RouteTable() {
        setModel(model);
        setSource(Session.table(COLUMNS));
    }

    /**
     * Detaches from the old publisher before attaching to the new one, then refreshes; source must
     * be a TablePublisher or the cast fails.
     */
    final void setSource(ValuePublisher source) {
        routes.removeListener(this);
        routes = (TablePublisher) source;
        routes.addListener(this);
        run();
    }

    final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final void run() {
        model.fireTableDataChanged();
    }

    /**
     * Turns rejected input, including the NumberFormatException from a bad metric, into a beep.
     */
    public final void setValueAt(Object value, int row, int column) {
        try {
            super.setValueAt(value, row, column);
        }
        catch(IllegalArgumentException e) {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Example: column 4 with abc throws NumberFormatException, column 3 keeps any text, and
     * columns 0 to 2 return the IpAddress string form.
     */
    static Object check(int column, String text) {
        if(column < 3)
            return new IpAddress(text).toString();
        return column == 3 ? (Object) text : Integer.valueOf(text);
    }

    static boolean isAddress(String text) {
        try {
            new IpAddress(text);
            return true;
        }
        catch(IllegalArgumentException e) {
            return false;
        }
    }

    final void insertRow() {
        if(editable)
            routes.addRow(route(ANY, "255.255.255.255", ANY, "", "1"));
    }

    /**
     * Every field goes through check, so one bad field throws before anything is added; a null
     * interface becomes the text null.
     */
    private static Row route(String destination, String mask, String nextHop, Object face, String metric) {
        String fields[] = { destination, mask, nextHop, String.valueOf(face), metric };
        Map row = new HashMap();
        for(int c = 0; c < COLUMNS.length; c++)
            row.put(COLUMNS[c], check(c, fields[c].trim()));
        return new Row(row, null);
    }

    /**
     * Copy and cut write one line per selected row with tab-separated fields, the format paste
     * reads. Rows are removed from the last selected index down, so earlier removals don't shift
     * the indexes still to come.
     */
    public final void actionPerformed(ActionEvent e) {
        String name = ((Component) e.getSource()).getName();
        int rows[] = getSelectedRows();
        if(name.equals("CopyButton") || name.equals("CutButton")) {
            StringBuffer text = new StringBuffer();
            for(int i = 0; i < rows.length; i++) {
                for(int c = 0; c < COLUMNS.length; c++)
                    text.append(routes.get(rows[i], COLUMNS[c])).append(c + 1 < COLUMNS.length ? "\t" : "\n");
            }
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text.toString()), null);
        }
        if(!editable)
            return;
        if(name.equals("RemoveButton") || name.equals("CutButton")) {
            for(int i = rows.length - 1; i >= 0; i--)
                routes.removeRow(rows[i]);
        }
        if(name.equals("PasteButton")) {
            try {
                // split drops the empty piece after a final newline, so copied text pastes back
                // without an extra row.
                String lines[] = ((String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor)).split("\n");
                for(int i = 0; i < lines.length; i++) {
                    // The -1 limit keeps trailing empty fields such as a blank interface; a line
                    // with fewer than five fields throws and beeps, and rows pasted before it
                    // stay.
                    String f[] = lines[i].split("\t", -1);
                    routes.addRow(route(f[0], f[1], f[2], f[3], f[4]));
                }
            }
            catch(Exception x) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    private int defaultRow() {
        for(int row = 0; row < routes.getRowCount(); row++) {
            if(ANY.equals(routes.get(row, Attributes.routeDestination)) && ANY.equals(routes.get(row, Attributes.routeMask)))
                return row;
        }
        return -1;
    }

    /**
     * Off removes the default route if there is one. On adds one with metric 1 when none exists,
     * else rewrites its next hop and interface.
     */
    final void setGateway(boolean on) {
        gatewayOn = on;
        int row = defaultRow();
        if(!on && row >= 0)
            routes.removeRow(row);
        if(!on || gatewayHop == null)
            return;
        if(row < 0) {
            routes.addRow(route(ANY, ANY, gatewayHop, gatewayInterface, "1"));
            return;
        }
        routes.set(row, Attributes.routeNextHop, gatewayHop);
        routes.set(row, Attributes.routeInterface, String.valueOf(gatewayInterface));
    }

    /**
     * Ticks the checkbox exactly when a default route exists and copies its interface and next hop
     * into the controls; the named components must exist in panel.
     */
    final void showGateway(Container panel) {
        int row = defaultRow();
        gatewayOn = row >= 0;
        ((AbstractButton) find(panel, "DefaultGatewayCheckBox")).setSelected(gatewayOn);
        if(row >= 0) {
            ((JComboBox) find(panel, "DefaultGatewayInterface")).setSelectedItem(routes.get(row, Attributes.routeInterface));
            ((JTextField) find(panel, "DefaultGatewayNextHop")).setText(String.valueOf(routes.get(row, Attributes.routeNextHop)));
        }
    }

    /**
     * Depth first: each child is matched by name, then searched inside before its next sibling;
     * the container itself is never matched.
     */
    static Component find(Container container, String name) {
        for(int i = 0; i < container.getComponentCount(); i++) {
            Component c = container.getComponent(i);
            Component found = name.equals(c.getName()) ? c : c instanceof Container ? find((Container) c, name) : null;
            if(found != null)
                return found;
        }
        return null;
    }
}
