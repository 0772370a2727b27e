package unnamed;

/**
 * A device, or a component of one, as its connection reaches it.
 */
public final class DeviceRef implements Entry {
    final Connection connection;

    public DeviceRef(Connection connection) {
        this.connection = connection;
    }
}
