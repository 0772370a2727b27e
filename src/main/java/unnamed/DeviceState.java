package unnamed;

/** Whether the device is reached. */
public final class DeviceState {
    public static final DeviceState ONLINE = new DeviceState("ONLINE");
    public static final DeviceState OFFLINE = new DeviceState("OFFLINE");

    private final String name;

    private DeviceState(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
