package wmt.common.framework;

import unnamed.Connection;

/**
 * The protocol settings of a device, read and written through its connection.
 */
public class ProtocolConfiguration extends DeviceService {

    public ProtocolConfiguration(Connection connection) {
        super(connection);
    }
}
