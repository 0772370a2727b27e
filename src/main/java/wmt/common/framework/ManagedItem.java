/*
 * Keeps the connection it was given and returns it; the class is not final, so subclasses can
 * extend it.
 */
package wmt.common.framework;

import unnamed.Connection;

public class ManagedItem {
    private final Connection connection;

    public ManagedItem(Connection connection) {
        this.connection = connection;
    }

    public final Connection getConnection() {
        return connection;
    }
}
