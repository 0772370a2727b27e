/*
 * Builds CeDiagMode values; it hands the given name and ordinal unchanged to the CeDiagMode
 * constructor.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumValueFactoryBase;

final class CeDiagModeConstantFactory
    extends EnumValueFactoryBase
{
    public final EnumValue createEnumValue(final String name,
                                           final int ordinal) {
        return new CeDiagMode(name, ordinal);
    }
}
