/*
 * Two-valued enumeration-style type, Switch Facing at index 0 and Bus Facing at index 1, with a
 * Descriptor built from its name, its Class and a factory.
 */
package syviza.definition;

import unnamed.Descriptor;
import unnamed.EnumValue;

public final class CeDiagMode extends EnumValue {
    static {
        new CeDiagMode("Switch Facing", 0);
        new CeDiagMode("Bus Facing", 1);
    }

    public static final Descriptor     descriptor  = new Descriptor("CeDiagMode", _Class(), new CeDiagModeConstantFactory());
    /**
     * Left without an initializer, so the class that _Class stores while descriptor is being
     * initialized is not reset to null afterwards.
     */
    private static       Class  enumType;

    CeDiagMode(String name,
               int    index) {
        super(name, index);
    }

    private final static Class _Class() {
        Class result;

        final Class enumType;

        if (CeDiagMode.enumType == null) {
            enumType = (new CeDiagMode[0]).getClass().getComponentType();
            CeDiagMode.enumType = enumType;
            result = enumType;
        } else {
            result = CeDiagMode.enumType;
        }
        return result;
    }
}
