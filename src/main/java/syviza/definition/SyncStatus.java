/*
 * Enumeration-style type for three synchronization states, indexed 1 to 3 rather than from 0, with
 * a Descriptor holding its name, its Class and a factory.
 */
package syviza.definition;

import unnamed.Descriptor;
import unnamed.EnumValue;

public final class SyncStatus extends EnumValue {
    static {
        // Built in the static block and stored in no field, so these objects exist before
        // descriptor is initialized.
        new SyncStatus("Free Running", 1);
        new SyncStatus("Locked", 2);
        new SyncStatus("Hold Over", 3); 
    }

     public static final Descriptor descriptor = new Descriptor("SyncStatus", _Class(), new FactoryForSyncStatus());
     private static Class          enumType;

    SyncStatus(final String name, final int index) {
        super(name, index);
    }

    private final static Class _Class() {
        Class result;

        final Class class1;
        if(enumType == null) {
            class1    = (new SyncStatus[0]).getClass().getComponentType();
            enumType = class1;
            result    = class1; 
        } else { 
            result = enumType;
        }
        return result;
    }
}
