package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumValueFactoryBase;

/**
 * Factory given to MasterSlaveMode's descriptor; each call returns a new MasterSlaveMode.
 */
final class MasterSlaveModeMapper
    extends EnumValueFactoryBase
{
    public final EnumValue createEnumValue(final String name,
                                           final int ordinal) {
        return new MasterSlaveMode(name, ordinal);
    }
}
