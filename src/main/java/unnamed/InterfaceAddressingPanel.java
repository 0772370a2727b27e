/*
 * Builds a form for choosing between one address with a subnet mask and a table of per-interface
 * addresses. The constructor creates every widget, gives each a fixed component name and binds
 * mnemonic keys through the MnemonicBinder. It lays everything out with FormLayout constraints,
 * and getPanel returns the finished panel. The two radio buttons share one ButtonGroup, and since
 * none is selected here, neither starts selected.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.table.DefaultTableModel;

import portal.ui.widgets.WidgetFactory;

public final class InterfaceAddressingPanel
                implements
                    PanelProvider
{

    public InterfaceAddressingPanel()
    {

        gridBagger = new MnemonicBinder();

        singleAddressRadio = new JRadioButton();

        singleAddressField = new AddressField(AddressKind.IP_ADDRESS);

        singleMaskField = new AddressField(AddressKind.SUBNET_MASK);

        singleAddressLabel = new FieldLabel();

        singleMaskLabel = new FieldLabel();

        multipleAddressRadio = new JRadioButton();

        scrollPane = new TableScrollPane();

        interfaceTable = new AddressingTable();

        new DefaultTableModel();

        JPanel panel = WidgetFactory.createPanel();

        singleAddressRadio.setText(Messages.SINGLE_IP_ADDRESSING.format(new String[0]));

        gridBagger.bind(singleAddressRadio, 'S');

        // Component names are fixed strings; anything that finds widgets by getName must use these
        // exact values, including the all-lower-case name on the second radio button.
        singleAddressRadio.setName("SingleIpAddressingRadio");

        multipleAddressRadio.setText(Messages.MULTIPLE_ADDRESSING.format(new String[0]));

        gridBagger.bind(multipleAddressRadio, 'N');

        multipleAddressRadio.setName("multipleaddressingradio");

        ButtonGroup buttongroup;

        (buttongroup = new ButtonGroup()).add(singleAddressRadio);

        buttongroup.add(multipleAddressRadio);

        gridBagger.bind(singleAddressLabel, 'A');

        singleAddressLabel.setLabelFor(singleAddressField);

        // The address label gets a trailing space appended; the mask label does not.
        singleAddressLabel
                        .setText((new StringBuffer()).append(Messages.IP_ADDRESS
                                        .format(new String[0])).append(" ").toString());

        gridBagger.bind(singleMaskLabel, 'M');

        singleMaskLabel.setLabelFor(singleMaskField);

        singleMaskLabel.setText(Messages.SUBNET_MASK.format(new String[0]));

        singleAddressField.setName("SingleIpAddressField");

        singleMaskField.setName("SingleSubnetMaskField");

        scrollPane.setPreferredSize(new Dimension(60, 60));

        // The table goes into the scroll pane's viewport so that it scrolls inside the pane.
        scrollPane.getViewport().add(interfaceTable);

        interfaceTable.setName("InterfaceAddressingTable");

        // A 12-pixel empty border surrounds the whole form.
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12,
                        12));

        panel.setLayout(new FormLayout());

        panel
                        .add(singleAddressRadio, new FormConstraints(0, 0, 2, 1, 0D, 0D,
                                        18, 0, new Insets(0, 0, 6, 0), 0,
                                        0));

        JPanel panel1;

        (panel1 = new JPanel(new FormLayout())).add(singleAddressLabel, new FormConstraints(
                        0, 0, 1, 1, 0D, 0D, 18, 0,
                        new Insets(0, 0, 0, 0), 0, 0));

        panel1.add(singleAddressField, new FormConstraints(1, 0, 1, 1, 0D, 0D, 18,
                        0, new Insets(0, 6, 0, 0), 0, 0));

        panel1.add(singleMaskLabel, new FormConstraints(0, 1, 1, 1, 0D, 0D, 18, 0,
                        new Insets(6, 0, 0, 0), 0, 0));

        panel1.add(singleMaskField, new FormConstraints(1, 1, 1, 1, 0D, 0D, 18, 0,
                        new Insets(6, 6, 0, 0), 0, 0));

        panel1.add(new Filler(), new FormConstraints(2, 2, 1, 1, 1D, 1D, 18, 1,
                        new Insets(0, 6, 0, 0), 0, 0));

        // The nested panel sits under the first radio button, with 12-pixel left and right insets
        // and 6 pixels below.
        panel.add(panel1, new FormConstraints(0, 1, 1, 2, 0D, 0D, 18, 0, new Insets(
                        0, 12, 6, 12), 0, 0));

        // The multiple-addressing radio and its table follow lower in the outer form; the table's
        // insets leave 6 pixels above it and indent it 12 pixels from the left.
        panel.add(multipleAddressRadio, new FormConstraints(0, 4, 6, 1, 0D, 0D, 18,
                        0, new Insets(0, 0, 5, 0), 0, 0));

        panel
                        .add(scrollPane, new FormConstraints(0, 6, 6, 1, 1.0D, 1.0D, 18,
                                        1, new Insets(6, 12, 0, 0), 0, 0));

        this.panel = panel;

    }

    public final JPanel getPanel()
    {
        return panel;
    }

    private final JPanel panel;

    private MnemonicBinder gridBagger;

    private final JRadioButton singleAddressRadio;

    private final AddressField singleAddressField;

    private final AddressField singleMaskField;

    private final FieldLabel singleAddressLabel;

    private final FieldLabel singleMaskLabel;

    private final JRadioButton multipleAddressRadio;

    private final TableScrollPane scrollPane;

    private final AddressingTable interfaceTable;

}
