/*
 * Turns a name and an ordinal into a CeDiagModeEntry, returned as a generic EnumValue.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumValueFactoryBase;

final class CeDiagModeFactory
    extends EnumValueFactoryBase
{
    public final EnumValue createEnumValue(final String name,
                                           final int ordinal) {
        return new CeDiagModeEntry(name, ordinal);
    }
}
