/*
 * Enumeration-style type with a single value, UDP, and a Descriptor that joins its name, its Class
 * and an EventLogSyslogDistributionModeMapper.
 */
package syviza.definition;

import unnamed.Descriptor;
import unnamed.EnumValue;

public final class EventLogSyslogDistributionMode extends EnumValue {
    static {
        // The only value uses index 1, not 0, and is kept in no field; this static block runs
        // before descriptor is initialized.
        new EventLogSyslogDistributionMode("UDP", 1);
    }

    public static final Descriptor descriptor = new Descriptor("EventLogSyslogDistributionMode", _Class(), new EventLogSyslogDistributionModeMapper());
    private static       Class     enumType;

    EventLogSyslogDistributionMode(String name,
                                   int    index) {
        super(name, index);
    }

    private final static Class _Class() {
        Class result;

        final Class enumType;

        if (EventLogSyslogDistributionMode.enumType == null) {
            enumType = (new EventLogSyslogDistributionMode[0]).getClass().getComponentType();
            EventLogSyslogDistributionMode.enumType = enumType;
            result = enumType;
        } else {
            result = EventLogSyslogDistributionMode.enumType;
        }
        return result;
    }
}
