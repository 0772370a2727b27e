/*
 * EnumValue subclass that only forwards its name and code upward.
 */
package syviza.definition;

import unnamed.EnumValue;

final class MasterSlaveModeEntry extends EnumValue
{
    MasterSlaveModeEntry(String s, int i)
    {
        super(s, i);
    }
}
