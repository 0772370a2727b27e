package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The connections of the devices whose panels are open.
 */
final class DeviceRegistry {
    static final DeviceRegistry INSTANCE = new DeviceRegistry();
    final List connections = new ArrayList();

    final void register(Connection connection) {
        connections.add(connection);
    }
}
