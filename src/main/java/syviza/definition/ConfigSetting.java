/*
 * Package-private EnumValue subtype whose constructor just forwards name and code.
 */
package syviza.definition;

import unnamed.EnumValue;

final class ConfigSetting extends EnumValue
{
    ConfigSetting(String s, int i)
    {
        super(s, i);
    }
}
