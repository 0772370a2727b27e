/*
 * Package-private EnumValue subtype whose constructor just forwards name and code.
 */
package syviza.definition;

import unnamed.EnumValue;

final class ConfigVariant extends EnumValue
{
    ConfigVariant(String s, int i)
    {
        super(s, i);
    }
}
