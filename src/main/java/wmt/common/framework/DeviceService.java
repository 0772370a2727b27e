package wmt.common.framework;

import unnamed.Connection;

public class DeviceService {
    private final Connection connection;

    public DeviceService(Connection connection) {
        this.connection = connection;
    }

    public final Connection getConnection() {
        return connection;
    }
}
