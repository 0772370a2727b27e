/*
 * Builds a SyncStatusEntry from a name and an ordinal and returns it as an EnumValue.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumValueFactoryBase;

final class SyncStatusFactory
    extends EnumValueFactoryBase
{
    public final EnumValue createEnumValue(final String name,
                                           final int ordinal) {
        return new SyncStatusEntry(name, ordinal);
    }
}
