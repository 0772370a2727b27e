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

    public final void apply() {
        table.reload();
    }
}
