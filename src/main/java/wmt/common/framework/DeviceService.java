/*
 * Wraps a device connection. It hands out the connection, gives data sets by key and counts as
 * valid while the connection is online.
 */
package wmt.common.framework;

import unnamed.Connection;

public class DeviceService implements ModelService {
    private final Connection connection;

    public DeviceService(Connection connection) {
        this.connection = connection;
    }

    public final Connection getConnection() {
        return connection;
    }

    /** The device's data at the source's key. */
    public DataSet getDataSet(Object source) {
        // The source must be a Key, or the cast throws ClassCastException.
        return connection.forKey((Key) source);
    }

    public boolean isModelValid() {
        return connection.isOnline();
    }
}
