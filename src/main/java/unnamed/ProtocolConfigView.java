/*
 * Each added protocol pair becomes one grid row holding a label, a combo of protocols and an
 * option text field. The widgets follow the connection's published values, and user changes are
 * written back. The constructor uses only the title and configuration.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import portal.publishers.ValuePublisher;
import portal.publishers.ValueValidator;
import wmt.common.framework.CircuitProcessor;
import wmt.common.framework.ProtocolConfiguration;

import syviza.definition.ObjectDefinition;
import syviza.definition.ProtocolDefinition;

/**
 * A view of protocol pairs: for each, the protocol chosen and its option, which is open to edits
 * only while a protocol other than the default is chosen. Each change is written to the device.
 */
public class ProtocolConfigView extends JPanel {
    private final ProtocolConfiguration configuration;
    /**
     * Decides per chosen protocol whether the option field is enabled.
     */
    private final ValueValidator optionAllowed = new NegatedValidator();

    public ProtocolConfigView(String title, ProtocolConfiguration configuration, CircuitProcessor processor, ProtocolViewSettings settings) {
        // Three columns with 12-pixel horizontal and 6-pixel vertical gaps; rows grow as pairs are
        // added.
        super(new GridLayout(0, 3, 12, 6));
        this.configuration = configuration;
        setName(title);
    }

    protected final void addProtocolPair(PairPosition position, ObjectDefinition protocolDef, ObjectDefinition optionDef) {
        final ValuePublisher protocol = configuration.getConnection().value(protocolDef), option = configuration.getConnection().value(optionDef);
        final JComboBox protocols = new JComboBox(ProtocolDefinition.VALUES);
        final JTextField optionField = new JTextField(12);
        // Copies both published values into the widgets: a missing option shows as empty text, and
        // the option field is enabled only when optionAllowed returns Boolean.TRUE for the chosen
        // protocol.
        ChangeHandler show = () -> {
            protocols.setSelectedItem(ProtocolDefinition.of(protocol.getValue()));
            optionField.setText(option.hasValue() ? option.getValue().toString() : "");
            optionField.setEnabled(Boolean.TRUE.equals(optionAllowed.validate(protocols.getSelectedItem())));
        };
        protocols.addActionListener(e -> {
            // Setting the combo from show fires this listener too; comparing first keeps that echo
            // from writing the same protocol back to the device.
            if(ProtocolDefinition.of(protocol.getValue()) != protocols.getSelectedItem())
                protocol.set(Integer.valueOf(((ProtocolDefinition) protocols.getSelectedItem()).getCode()));
        });
        // The option is written as the raw text, and only when the user presses Enter.
        optionField.addActionListener(e -> option.set(optionField.getText()));
        protocol.addListener(show);
        option.addListener(show);
        // Fills the widgets once now, before any publisher change arrives.
        show.run();
        add(new JLabel(position.toString()));
        add(protocols);
        add(optionField);
    }
}
