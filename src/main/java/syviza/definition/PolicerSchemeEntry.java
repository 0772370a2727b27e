/*
 * Package-private EnumValue subclass whose constructor just forwards both arguments.
 */
package syviza.definition;

import unnamed.EnumValue;

final class PolicerSchemeEntry extends EnumValue
{
    PolicerSchemeEntry(String s, int i)
    {
        super(s, i);
    }
}
