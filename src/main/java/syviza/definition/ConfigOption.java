/*
 * Package-private EnumValue subtype whose constructor just forwards name and code.
 */
package syviza.definition;

import unnamed.EnumValue;

final class ConfigOption extends EnumValue
{
    ConfigOption(String s, int i)
    {
        super(s, i);
    }
}
