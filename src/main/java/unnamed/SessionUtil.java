/*
 * Static helpers that reach a connection's session and its sensor-submit definition target.
 */
package unnamed;

import portal.publishers.PublisherTarget;

import syviza.definition.ObjectDefinitions;

public final class SessionUtil {
    public static final String INFO = "INFO";

    private SessionUtil() {}

    public static Connection sessionOf(Connection connection) {
        return connection.getSession();
    }

    public static PublisherTarget infoOf(Connection connection) {
        return connection.getDefinition(ObjectDefinitions.SENSOR_SUBMIT);
    }
}
