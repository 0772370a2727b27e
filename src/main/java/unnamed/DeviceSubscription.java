package unnamed;

import portal.publishers.Subscription;

import syviza.definition.ObjectDefinition;

/**
 * A subscription to device objects: the device's rows over them, read again when it is applied.
 */
final class DeviceSubscription extends Subscription {
    private final DeviceTable table;

    DeviceSubscription(DeviceStore device, ObjectDefinition columns[]) {
        table = new DeviceTable(device, columns);
        table.addListener(this::copy);
        copy();
    }

    private void copy() {
        setRows(table.getRows());
    }

    /** A write reaches the device, and the subscription follows it. */
    public final void set(int row, Object field, Object value) {
        table.set(row, field, value);
    }

    public final void apply() {
        table.reload();
    }
}
