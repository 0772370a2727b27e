/*
 * Builds the static routing panel: a labelled route table with insert, remove, cut, copy and paste
 * buttons, and a titled default gateway group with a check box, an interface combo box, a next-hop
 * field and a status icon. All building and wiring happen in the constructor, and getPanel only
 * hands out the finished root panel. The insert button is bound through a button binder to a
 * publisher holding 100. Remove, cut, copy and paste send their actions straight to the route
 * table. Each gateway control reports its changes to a listener object that is given this panel.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class StaticRoutingPanel implements PanelSource
{

    // Root panel that holds all other components
    private final JPanel rootPanel = portal.ui.widgets.Panels.createPanel();

    // Child objects
    private final TableScrollPane tableScroll = new TableScrollPane();
    /**
     * Serves both as the visible table and as the action listener of four of the buttons.
     */
    private final RouteTable routeTable = new RouteTable();
    private final JPanel buttonPanel = new JPanel();
    private final JButton insertButton = new JButton();
    private final JButton removeButton = new JButton();
    private final JButton cutButton = new JButton();
    private final JButton copyButton = new JButton();
    private final JButton pasteButton = new JButton();
    private final JPanel buttonFiller = new JPanel();
    private final JCheckBox defaultGatewayCheckBox = new JCheckBox(UiStrings.defaultGatewayLabel.format(new String[0]));
    /**
     * Not private, unlike the other controls, so other classes in this package can reach the
     * interface box directly.
     */
    final JComboBox defaultGatewayInterfaceBox = new JComboBox();
    private final NextHopField defaultGatewayNextHopField = new NextHopField();
    private final JLabel defaultGatewayIconLabel = new JLabel();
    private final static PropertyKey defaultGatewayBinding = new PropertyKey(KeyType.interfaceType, KeyScope.readScope);
    private final static PropertyKey defaultGatewayBindingAlt = new PropertyKey(KeyType.nextHopType, KeyScope.readScope);
    private final JLabel routeTableLabel;
    private final JPanel gatewayPanel;
    private final JLabel interfaceLabel;
    private final JLabel nextHopLabel;
    /**
     * Holds the publisher created in the constructor; it is passed only to the insert button's
     * binder.
     */
    private portal.publishers.ValuePublisher changeListener;

    static
    {
        PropertyKey[] bindings = new PropertyKey[]{defaultGatewayBinding, defaultGatewayBindingAlt};
    }

    /**
     * Builds the static routing panel.
     */
    public StaticRoutingPanel()
    {
        routeTableLabel = new JLabel();
        // Children of the gateway panel are added with GridPanelConstraints, so it gets the grid
        // layout at creation.
        gatewayPanel = new JPanel(new GridPanelLayout());
        interfaceLabel = new JLabel(UiStrings.interfaceLabelText.format(new String[0]));
        nextHopLabel = new JLabel(UiStrings.nextHopLabelText.format(new String[0]));
        // A publisher of the numeric value 100, created here and used only when binding the insert
        // button.
        changeListener = new portal.publishers.ConstantPublisher(new NumericValue(100D));
        routeTableLabel.setText(UiStrings.routeTableLabelText.format(new String[0]));
        // The mnemonics across the panel are s, n, r, u, y, p, g, t and x, all distinct, so no two
        // controls share a shortcut key.
        routeTableLabel.setDisplayedMnemonic('s');
        // Linking the label to the table lets its mnemonic move keyboard focus to the table, as
        // Swing does for a label's labelFor component.
        routeTableLabel.setLabelFor(routeTable);
        tableScroll.setPreferredSize(new Dimension(60, 60));
        // The table goes into the scroll pane's viewport, so it scrolls inside the pane.
        tableScroll.getViewport().add(routeTable);
        // Each control gets a fixed component name here or below, so it can be found by getName.
        routeTable.setName("StaticRoutingTable");
        // Column dragging is turned off, so the header keeps the order the table defines.
        routeTable.getTableHeader().setReorderingAllowed(false);
        insertButton.setText(UiStrings.insertText.format(new String[0]));
        insertButton.setMnemonic('n');
        insertButton.setToolTipText(UiStrings.insertTip.format(new String[0]));
        // The buttons never take focus, so a click leaves keyboard focus where it was, for example
        // in the table whose selection remove, cut, copy and paste act on.
        insertButton.setFocusable(false);
        insertButton.setName("InsertButton");
        // Insert gets its action through the binder, with a listener holding this panel, rather
        // than through addActionListener like the other four buttons.
        new portal.ui.widgets.ButtonBinder().bind(changeListener, insertButton, new InsertRouteListener(this));
        removeButton.setText(UiStrings.removeText.format(new String[0]));
        removeButton.setMnemonic('r');
        removeButton.setToolTipText(UiStrings.removeTip.format(new String[0]));
        removeButton.setFocusable(false);
        removeButton.setName("RemoveButton");
        cutButton.setText(UiStrings.cutText.format(new String[0]));
        cutButton.setMnemonic('u');
        cutButton.setToolTipText(UiStrings.cutTip.format(new String[0]));
        cutButton.setFocusable(false);
        cutButton.setName("CutButton");
        copyButton.setText(UiStrings.copyText.format(new String[0]));
        copyButton.setMnemonic('y');
        copyButton.setToolTipText(UiStrings.copyTip.format(new String[0]));
        copyButton.setFocusable(false);
        copyButton.setName("CopyButton");
        pasteButton.setText(UiStrings.pasteText.format(new String[0]));
        pasteButton.setMnemonic('p');
        pasteButton.setToolTipText(UiStrings.pasteTip.format(new String[0]));
        pasteButton.setFocusable(false);
        pasteButton.setName("PasteButton");
        // Remove, cut, copy and paste act on the routes selected in the table.
        removeButton.addActionListener(routeTable);
        cutButton.addActionListener(routeTable);
        copyButton.addActionListener(routeTable);
        pasteButton.addActionListener(routeTable);
        buttonPanel.setLayout(new GridPanelLayout());
        // Each Insets is top, left, bottom, right: buttons are 6 pixels apart, and remove has 12
        // after it to set it apart from cut, copy and paste.
        buttonPanel.add(insertButton, new GridPanelConstraints(0, 0, 1, 1, 0D, 0.0D, 18, 0, new Insets(0, 0, 0, 6), 0, 0));
        buttonPanel.add(removeButton, new GridPanelConstraints(1, 0, 1, 1, 0D, 0.0D, 18, 0, new Insets(0, 0, 0, 12), 0, 0));
        buttonPanel.add(cutButton, new GridPanelConstraints(2, 0, 1, 1, 0D, 0.0D, 18, 0, new Insets(0, 0, 0, 6), 0, 0));
        buttonPanel.add(copyButton, new GridPanelConstraints(3, 0, 1, 1, 0D, 0.0D, 18, 0, new Insets(0, 0, 0, 6), 0, 0));
        buttonPanel.add(pasteButton, new GridPanelConstraints(4, 0, 1, 1, 0D, 0.0D, 18, 0, new Insets(0, 0, 0, 6), 0, 0));
        buttonPanel.add(buttonFiller, new GridPanelConstraints(5, 0, 1, 1, 1.0D, 0.0D, 18, 2, new Insets(0, 0, 0, 0), 0, 0));
        defaultGatewayCheckBox.setMnemonic('g');
        defaultGatewayCheckBox.setName("DefaultGatewayCheckBox");
        defaultGatewayCheckBox.setToolTipText(UiStrings.defaultGatewayTip.format(new String[0]));
        // Toggling the check box notifies a listener holding this panel; the combo box and the
        // next-hop field are wired the same way below.
        defaultGatewayCheckBox.addActionListener(new DefaultGatewayToggleListener(this));
        interfaceLabel.setLabelFor(defaultGatewayInterfaceBox);
        interfaceLabel.setDisplayedMnemonic('t');
        defaultGatewayInterfaceBox.setName("DefaultGatewayInterface");
        // A new DefaultComboBoxModel starts empty, so the box offers no interface until entries
        // are added to this model.
        defaultGatewayInterfaceBox.setModel(new DefaultComboBoxModel());
        defaultGatewayInterfaceBox.addActionListener(new DefaultGatewayInterfaceListener(this));
        nextHopLabel.setLabelFor(defaultGatewayNextHopField);
        nextHopLabel.setDisplayedMnemonic('x');
        defaultGatewayNextHopField.setName("DefaultGatewayNextHop");
        defaultGatewayNextHopField.setColumns(9);
        defaultGatewayNextHopField.setValidating(true);
        defaultGatewayNextHopField.setRequired(true);
        defaultGatewayNextHopField.addValueListener(new NextHopChangeListener(this));
        defaultGatewayIconLabel.setIcon(wmt.common.gui.utilities.Icons.gatewayStatus.getIcon(this, false));
        // The check box has 12 pixels of space below it, separating it from the label, box, field
        // and icon added after it.
        gatewayPanel.add(defaultGatewayCheckBox, new GridPanelConstraints(0, 0, 2, 1, 0D, 0.0D, 17, 0, new Insets(0, 0, 12, 0), 0, 0));
        // The interface label is indented 5 pixels on the left, and each label has 6 pixels of
        // space before its control.
        gatewayPanel.add(interfaceLabel, new GridPanelConstraints(0, 1, 1, 1, 0D, 0.0D, 17, 0, new Insets(0, 5, 0, 6), 0, 0));
        gatewayPanel.add(defaultGatewayInterfaceBox, new GridPanelConstraints(1, 1, 1, 1, 0D, 0.0D, 17, 2, new Insets(0, 0, 0, 12), 0, 0));
        gatewayPanel.add(nextHopLabel, new GridPanelConstraints(2, 1, 1, 1, 0D, 0.0D, 17, 0, new Insets(0, 0, 0, 6), 0, 0));
        gatewayPanel.add(defaultGatewayNextHopField, new GridPanelConstraints(3, 1, 1, 1, 0D, 0.0D, 17, 1, new Insets(0, 0, 0, 12), 0, 0));
        gatewayPanel.add(defaultGatewayIconLabel, new GridPanelConstraints(4, 1, 1, 1, 0D, 0.0D, 17, 1, new Insets(0, 0, 0, 0), 0, 0));
        gatewayPanel.add(new Spacer(), new GridPanelConstraints(10, 10, 1, 1, 1.0D, 1.0D, 18, 1, new Insets(0, 0, 0, 0), 0, 0));
        // The titled border names the group, and the inner empty border adds 6 pixels on the left,
        // bottom and right but none on top.
        gatewayPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(UiStrings.gatewayBorderTitle.format(new String[0])), BorderFactory.createEmptyBorder(0, 6, 6, 6)));
        // A 12-pixel empty border surrounds all content of the root panel.
        rootPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        rootPanel.setLayout(new GridPanelLayout());
        // Root children go in this order: label, table, buttons, gateway group, with 6 pixels
        // under the label, 12 under the table and 12 above the gateway group.
        rootPanel.add(routeTableLabel, new GridPanelConstraints(0, 0, 1, 1, 0D, 0.0D, 18, 0, new Insets(0, 0, 6, 0), 0, 0));
        rootPanel.add(tableScroll, new GridPanelConstraints(0, 1, 1, 1, 1.0D, 1.0D, 18, 1, new Insets(0, 0, 12, 0), 0, 0));
        rootPanel.add(buttonPanel, new GridPanelConstraints(0, 2, 1, 1, 1.0D, 0.0D, 18, 2, new Insets(0, 0, 0, 0), 0, 0));
        rootPanel.add(gatewayPanel, new GridPanelConstraints(0, 3, 1, 1, 1.0D, 0.0D, 18, 2, new Insets(12, 0, 0, 0), 0, 0));
    }

    /**
     * Return main attach point of the Static Routing Panel
     */
    @Override
    public final JPanel getPanel()
    {
        // Returns the same panel on every call, already fully built by the constructor.
        return rootPanel;
    }

}
