/*
 * Publishes one row holding the card's slot and loopback-active values, and rebuilds it whenever
 * either device property changes.
 */
package portal.publishers;

import java.util.HashMap;
import java.util.Map;

import unnamed.Connection;
import unnamed.SlotFields;

import syviza.definition.ProtocolFields;

/**
 * The loopback record of a card: its slot and whether loopback is active, following the device.
 */
public final class LoopbackResource extends RecordPublisher {
    private final Property slot;
    private final Property active;

    public LoopbackResource(Object card, int signalFormat) {
        slot = ((Connection) card).property(SlotFields.SLOT);
        active = ((Connection) card).property(ProtocolFields.LOOPBACK_ACTIVE);
        // Both listeners call load, so a change to either property republishes the whole row with
        // the other's current value.
        slot.addListener(this::load);
        active.addListener(this::load);
        load();
    }

    private void load() {
        Map fields = new HashMap();
        fields.put(SlotFields.SLOT, slot.get());
        fields.put(ProtocolFields.LOOPBACK_ACTIVE, active.get());
        // The row has no key.
        setValue(new Row(fields, null));
    }
}
