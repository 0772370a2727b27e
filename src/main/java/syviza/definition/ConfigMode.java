/*
 * Package-private EnumValue subtype whose constructor just forwards name and code.
 */
package syviza.definition;

import unnamed.EnumValue;

final class ConfigMode extends EnumValue
{
    ConfigMode(String s, int i)
    {
        super(s, i);
    }
}
