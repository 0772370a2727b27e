/*
 * A check box that mirrors the card record's loopback-active field and writes the ticked state
 * back to the card's property.
 */
package unnamed;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import portal.publishers.RecordPublisher;
import portal.ui.widgets.ViewProvider;

import syviza.definition.ProtocolFields;

/**
 * The loopback option of a card: whether loopback is active on it. Ticking it writes the device.
 */
final class LoopbackOptionPanel implements ViewProvider {
    private final JCheckBox active = new JCheckBox();

    LoopbackOptionPanel(LoopbackPanelFactory factory, final ConnectionContext card, final RecordPublisher record) {
        // Resynced on every record change; only Boolean.TRUE ticks it, so null or any other value
        // shows unticked.
        record.addListener(() -> active.setSelected(Boolean.TRUE.equals(record.getField(ProtocolFields.LOOPBACK_ACTIVE))));
        active.setSelected(Boolean.TRUE.equals(record.getField(ProtocolFields.LOOPBACK_ACTIVE)));
        // Action events come from clicks, not from setSelected, so the record listener's syncing
        // does not write back.
        active.addActionListener(e -> card.property(ProtocolFields.LOOPBACK_ACTIVE).set(Booleans.valueOf(active.isSelected())));
    }

    public final JComponent getView() {
        return active;
    }
}
