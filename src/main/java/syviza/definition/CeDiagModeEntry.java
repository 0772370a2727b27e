/*
 * Package-private EnumValue subtype; its constructor only hands name and code upward.
 */
package syviza.definition;

import unnamed.EnumValue;

final class CeDiagModeEntry extends EnumValue
{
    CeDiagModeEntry(String s, int i)
    {
        super(s, i);
    }
}
