/*
 * Wraps a name and an ordinal in a new MasterSlaveModeEntry and returns it as an EnumValue.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumValueFactoryBase;

final class MasterSlaveModeFactory
    extends EnumValueFactoryBase
{
    public final EnumValue createEnumValue(final String name,
                                           final int ordinal) {
        return new MasterSlaveModeEntry(name, ordinal);
    }
}
