/*
 * Any action sets the sensor protect definition on the panel's session to true; nothing here sets
 * it back to false.
 */
package wmt.common.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import syviza.definition.ObjectDefinitions;

final class ProtectListener implements ActionListener {
    private final ProtectionPanel panel;

    ProtectListener(ProtectionPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent event) {
        panel.session.getDefinition(ObjectDefinitions.SENSOR_PROTECT).set(Boolean.TRUE);
    }
}
