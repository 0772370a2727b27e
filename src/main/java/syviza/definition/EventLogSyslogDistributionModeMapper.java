package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumValueFactoryBase;

/**
 * Factory given to EventLogSyslogDistributionMode's descriptor; each call returns a new EventLogSyslogDistributionMode.
 */
final class EventLogSyslogDistributionModeMapper
    extends EnumValueFactoryBase
{
    public final EnumValue createEnumValue(final String name,
                                           final int ordinal) {
        return new EventLogSyslogDistributionMode(name, ordinal);
    }
}
