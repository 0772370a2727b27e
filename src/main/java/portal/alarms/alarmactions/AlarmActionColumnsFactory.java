package portal.alarms.alarmactions;

import unnamed.Connection;

/** Builds the columns of the device's alarm action table. */
final class AlarmActionColumnsFactory {
    private AlarmActionColumnsFactory() {}

    static AlarmActionColumns create(Connection connection) {
        return new AlarmActionColumns(connection);
    }
}
