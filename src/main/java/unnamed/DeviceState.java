/*
 * Two named states, ONLINE and OFFLINE, plus alarmSupport, which derives from a device's alarm
 * type whether the device supports alarms.
 */
package unnamed;

/** Whether the device is reached. */
public final class DeviceState {
    public static final DeviceState ONLINE = new DeviceState("ONLINE");
    public static final DeviceState OFFLINE = new DeviceState("OFFLINE");

    private final String name;

    private DeviceState(String name) {
        this.name = name;
    }

    /** True while the device reports an alarm type: it supports alarms. */
    public static portal.publishers.ValuePublisher alarmSupport(Connection device) {
        final portal.publishers.ValuePublisher type = device.value(syviza.definition.Attributes.ALARM_TYPE);
        // The function reads the captured type publisher, not its inputs, since none are passed;
        // the listener added below ties it to changes of type.
        portal.publishers.DerivedPublisher support = new portal.publishers.DerivedPublisher((portal.publishers.ValueFunction) in -> Boolean.valueOf(type.hasValue()));
        type.addListener(support);
        return support;
    }

    public final String toString() {
        return name;
    }
}
