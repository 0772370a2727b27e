/*
 * A bare enum value built from a name and code, with no constants of its own.
 */
package syviza.definition;

import unnamed.EnumValue;

final class SyncStatusEntry extends EnumValue
{
    SyncStatusEntry(String s, int i)
    {
        super(s, i);
    }
}
