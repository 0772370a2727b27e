/*
 * Enumeration-style type with three public constants, AUTO, MASTER and SLAVE at indexes 0 to 2,
 * plus a Descriptor with its name, its Class and a mapper.
 */
package syviza.definition;

import unnamed.Descriptor;
import unnamed.EnumValue;

public final class MasterSlaveMode extends EnumValue {
    public static final MasterSlaveMode AUTO        = new MasterSlaveMode("Auto", 0);
    public static final MasterSlaveMode MASTER      = new MasterSlaveMode("Master", 1);
    public static final MasterSlaveMode SLAVE       = new MasterSlaveMode("Slave", 2);
    /**
     * Declared after the constants, so all three exist before the Descriptor is built from the
     * class that _Class returns.
     */
    public static final Descriptor      descriptor  = new Descriptor("MasterSlaveMode", _Class(), new MasterSlaveModeMapper());
    private static Class        enumType;

    MasterSlaveMode(final String name,
                    final int index) {
        super(name, index);
    }


    private final static Class _Class() {
        final Class enumType;

        if (MasterSlaveMode.enumType == null)
        {
            enumType = (new MasterSlaveMode[0]).getClass().getComponentType();
            MasterSlaveMode.enumType = enumType;
            return enumType;
        }
        return MasterSlaveMode.enumType;
    }
}
