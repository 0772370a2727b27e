/*
 * Makes a new SyncStatus from the name and code each time the enum value factory is asked for one.
 */
package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class FactoryForSyncStatus extends EnumValueFactory
{

    FactoryForSyncStatus()
    {
    }

    public final EnumValue createValue(String name, int value)
    {
        return new SyncStatus(name, value);
    }
}
