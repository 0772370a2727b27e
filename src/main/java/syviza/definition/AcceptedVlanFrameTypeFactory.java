package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumValueFactoryBase;

/**
 * Each call builds a new value from the given name and ordinal; nothing is cached.
 */
final class AcceptedVlanFrameTypeFactory
    extends EnumValueFactoryBase
{
    public final EnumValue createEnumValue(final String name,
                                           final int ordinal) {
        return new AcceptedVlanFrameType(name, ordinal);
    }
}
