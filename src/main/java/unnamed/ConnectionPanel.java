/*
 * Shows the connection options of one circuit module of the device, chosen in a box that lists
 * only modules whose definition text starts with "circuit". Choosing a module records its key in
 * lastSelection and runs the reload action. The static reload reads the module's name map and
 * options into two published values. Each change of the options runs the selection action and then
 * the label action, while the detail box reruns only the selection action. Selecting the first
 * item at the end of construction fires the box's action listener, already attached by then, so
 * the first module loads; an empty box loads nothing.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.config.circuits.CircuitNameMap;
import portal.config.circuits.ConnectionOptions;
import portal.config.circuits.ConnectionType;
import portal.publishers.PublishedValue;
import wmt.common.framework.ContextKey;
import wmt.common.framework.Key;
import wmt.common.framework.ServiceState;
import wmt.common.gui.utilities.StateInfo;

import syviza.definition.ObjectDefinitions;

/**
 * The connection options of the device's circuit modules: the module chosen, its options in
 * detail or in summary, and its name and service state over them.
 */
public final class ConnectionPanel extends JPanel implements PanelProvider {

    /** The view mode: the options in detail while ticked. */
    static final class ViewMode extends JCheckBox {
        ViewMode() {
            // The box's text comes from the messages, not from this class.
            super(Messages.DETAIL_LABEL.format());
        }

        final boolean isDetailed() {
            return isSelected();
        }
    }

    /**
     * The whole device connection; forKey narrows it to the module with a given key.
     */
    private final Connection connection;
    final JComboBox modules = new JComboBox();
    /**
     * Key of the module chosen last; it is set before each reload because stateFor reads it, and
     * it stays null until a module is chosen.
     */
    Key lastSelection;
    /**
     * The options read last; setting it drives the selection and label actions through its
     * listener.
     */
    final PublishedValue optionsValue = new PublishedValue();
    /**
     * The module's circuit name map, handed to the label action.
     */
    private final PublishedValue names = new PublishedValue();
    final ViewMode viewMode = new ViewMode();
    final JLabel statusText = new JLabel(" ");
    private final JLabel stateIcon = new JLabel();
    final JPanel detailsPanel = new JPanel(new BorderLayout());

    public ConnectionPanel(Connection connection) {
        super(new BorderLayout());
        this.connection = connection;
        // Following the module definition gives the list of instance keys; each key's index names
        // one module.
        List keys = (List) connection.follow(ObjectDefinitions.MODULE_DEFINITION, true).getValue();
        for(int i = 0; i < keys.size(); i++) {
            // String.valueOf turns a missing definition into "null", so such a module is left out
            // of the box.
            if(String.valueOf(connection.forKey((Key) keys.get(i)).value(ObjectDefinitions.MODULE_DEFINITION).getValue()).startsWith("circuit"))
                modules.addItem(DataSeries.keyOf(connection, ((Key) keys.get(i)).getIndex()));
        }
        JButton reloadButton = new JButton(Messages.REFRESH.format());
        JPanel left = new JPanel(), right = new JPanel();
        left.setBorder(new WidenLeftBorder(this, 0));
        right.setBorder(new WidenRightBorder(this, 0));
        left.add(modules);
        right.add(viewMode);
        right.add(reloadButton);
        JPanel bar = new JPanel(new BorderLayout());
        bar.add(left, BorderLayout.WEST);
        bar.add(right, BorderLayout.EAST);
        detailsPanel.add(stateIcon, BorderLayout.WEST);
        detailsPanel.add(statusText);
        add(bar, BorderLayout.NORTH);
        add(detailsPanel);
        // The three actions share this panel; the label action also reads the name map.
        final PanelAction select = new SelectionAction(this), label = new UpdateLabelAction(this, names), reload = new ReloadAction(this);
        // Selection runs before label, so the status text is rebuilt from the new options before
        // the name label is updated.
        optionsValue.addListener(() -> {
            select.run();
            label.run();
        });
        viewMode.addActionListener(e -> select.run());
        reloadButton.addActionListener(e -> reload.run());
        modules.addActionListener(e -> {
            // The key is stored before reload runs, since stateFor reads lastSelection.
            lastSelection = ((ContextKey) modules.getSelectedItem()).getKey();
            reload.run();
        });
        if(modules.getItemCount() > 0)
            modules.setSelectedIndex(0);
    }

    public final JPanel getPanel() {
        return this;
    }

    /** Reads the options and names of the module again, and shows them. */
    static void reload(ConnectionPanel panel, Key selection) {
        Connection module = panel.connection.forKey(selection);
        // Names are set before options, so the label action, which the options listener triggers,
        // sees the new module's names.
        panel.names.setValue(CircuitNameMap.create(module).getValue());
        panel.optionsValue.setValue(ConnectionOptions.createStrateyScalar(module).getValue());
    }

    /** Each connection type of the options with its size. */
    static void showDetailed(ConnectionPanel panel, ConnectionOptions options) {
        // For sorted types A and B with sizes 2 and 5, the text reads "A 2, B 5"; with no types it
        // is empty.
        StringBuffer text = new StringBuffer();
        List types = typesOf(options);
        for(int i = 0; i < types.size(); i++)
            text.append(i == 0 ? "" : ", ").append(types.get(i)).append(' ').append(options.getSize((ConnectionType) types.get(i)));
        panel.statusText.setText(text.toString());
    }

    /** The connection types of the options, and their ports. */
    static void showSummary(ConnectionPanel panel, ConnectionOptions options) {
        List types = typesOf(options);
        // Prints the sorted list itself, then one port count over all its types, e.g. "[A, B] 7".
        panel.statusText.setText(types + " " + options.getPortCount((ConnectionType[]) types.toArray(new ConnectionType[0])));
    }

    private static List typesOf(ConnectionOptions options) {
        List types = options.getConnectionTypes();
        // Sorts the list returned by getConnectionTypes in place by each type's text, so both
        // views list types in the same order.
        types.sort(java.util.Comparator.comparing(String::valueOf));
        return types;
    }

    /** The module's service: in service while its options are known, described by the module. */
    static ServiceState stateFor(ConnectionPanel panel, ConnectionOptions options) {
        // A module with no description gets empty text; the state is in service unless the options
        // are unknown.
        Object description = panel.connection.forKey(panel.lastSelection).value(ObjectDefinitions.DESCRIPTION).getValue();
        return new ServiceState(!options.isUnknown(), description == null ? "" : description.toString());
    }

    final void setState(StateInfo state) {
        // Only the state's icon is shown here; the status text is set by the show methods.
        stateIcon.setIcon(state.getIcon());
    }
}
