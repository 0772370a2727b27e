/*
 * Produces a PolicerSchemeEntry from the given name and ordinal, typed as a plain EnumValue for
 * callers.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumValueFactoryBase;

final class PolicerSchemeFactory
    extends EnumValueFactoryBase
{
    public final EnumValue createEnumValue(final String name,
                                           final int ordinal) {
        return new PolicerSchemeEntry(name, ordinal);
    }
}
