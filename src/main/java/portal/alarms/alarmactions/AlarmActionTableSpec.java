package portal.alarms.alarmactions;

/** The settings of the alarm action table: it keeps the defaults of an editable table. */
final class AlarmActionTableSpec {
}
