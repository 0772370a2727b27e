package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumValueFactoryBase;

/**
 * Factory given to PolicerScheme's descriptor; each call returns a new PolicerScheme.
 */
final class PolicerSchemeMapper
    extends EnumValueFactoryBase
{
    public final EnumValue createEnumValue(final String name,
                                           final int ordinal) {
        return new PolicerScheme(name, ordinal);
    }
}
