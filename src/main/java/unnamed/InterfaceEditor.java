/*
 * Builds a row of Swing controls that edits one interface's enabled flag and gateway through the
 * connection's value publishers. Checkbox and text field actions write straight to the publishers,
 * and one shared refresh lambda reads the values back into the controls. Three derived publishers
 * trigger that refresh: one over the enabled value, one over the gateway and one over the kind.
 * The refresh also runs once during construction, so the controls start in step with the current
 * values.
 */
package unnamed;

import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import portal.publishers.DerivedPublisher;
import portal.publishers.ValuePublisher;

import syviza.definition.ObjectDefinitions;

/**
 * Edits the IP interface that its connection is scoped to: whether it is enabled, and its gateway,
 * which is open to edits while the interface is enabled. A box shows whether a gateway is set.
 */
public final class InterfaceEditor {
    private final ValuePublisher name;
    private final ValuePublisher enabled;
    private final ValuePublisher kind;
    private final ValuePublisher gateway;
    final JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

    public InterfaceEditor(Connection connection) {
        name = connection.value(ObjectDefinitions.INTERFACE_NAME);
        enabled = connection.value(ObjectDefinitions.INTERFACE_ENABLED);
        kind = connection.value(ObjectDefinitions.INTERFACE_KIND);
        gateway = connection.value(ObjectDefinitions.INTERFACE_GATEWAY);
        final JCheckBox enabledBox = new JCheckBox(String.valueOf(name.getValue()));
        final JTextField gatewayField = new JTextField(12);
        final JCheckBox gatewayBox = new JCheckBox(ObjectDefinitions.INTERFACE_GATEWAY.getDescription());
        // The gateway box only displays state; the user cannot toggle it.
        gatewayBox.setEnabled(false);
        final ValuePublisher open = new DerivedPublisher(new InterfaceStateProvider(this), enabled);
        final ValuePublisher set = new DerivedPublisher(new GatewayStateProvider(this), gateway);
        final ValuePublisher loopback = new DerivedPublisher(new NodeKindChecker(this), kind);
        enabledBox.addActionListener(e -> enabled.set(Boolean.valueOf(enabledBox.isSelected())));
        gatewayField.addActionListener(e -> gateway.set(gatewayField.getText()));
        ChangeHandler show = () -> {
            enabledBox.setSelected(Boolean.TRUE.equals(enabled.getValue()));
            gatewayField.setText(gateway.hasValue() ? gateway.getValue().toString() : "");
            // The field is editable only while open is TRUE and loopback is not TRUE; a null value
            // counts as not TRUE.
            gatewayField.setEnabled(Boolean.TRUE.equals(open.getValue()) && !Boolean.TRUE.equals(loopback.getValue()));
            gatewayBox.setSelected(Boolean.TRUE.equals(set.getValue()));
        };
        open.addListener(show);
        set.addListener(show);
        loopback.addListener(show);
        // Without this first run, the controls would show their defaults until some publisher
        // fires.
        show.run();
        panel.add(enabledBox);
        panel.add(gatewayField);
        panel.add(gatewayBox);
    }

    public final IpInterface getInterface() {
        // Any kind value other than the loopback name maps to ethernet through InterfaceKind.of.
        return new IpInterface(Boolean.TRUE.equals(enabled.getValue()), InterfaceKind.of(kind.getValue()));
    }

    /** True when the gateway holds an address other than 0.0.0.0. */
    public final boolean isGatewaySet() {
        Object address = gateway.getValue();
        return address != null && !"".equals(address) && !"0.0.0.0".equals(address);
    }
}
