/*
 * Enumeration-style type with three frame-acceptance values at indexes 0 to 2, plus a Descriptor
 * holding its name, its Class and a factory.
 */
package syviza.definition;

import unnamed.Descriptor;
import unnamed.EnumValue;

public final class AcceptedVlanFrameType extends EnumValue {
    static {
        // Index 0 is built in the static block and kept in no field, unlike ONLY_TAGGED and ALL;
        // being first in the text, it runs before the fields below are initialized.
        new AcceptedVlanFrameType("Only Untagged", 0);
    }

    public static final AcceptedVlanFrameType ONLY_TAGGED   = new AcceptedVlanFrameType("Only Tagged", 1);
    public static final AcceptedVlanFrameType ALL           = new AcceptedVlanFrameType("All", 2);
    public static final Descriptor            descriptor    = new Descriptor("AcceptedVlanFrameType", _Class(), new FactoryForAcceptedVlanFrameType());
    private static       Class         enumType;

    AcceptedVlanFrameType(final String name,
                          final int index) {
        super(name, index);
    }

    private final static Class _Class() {
        final Class enumType;

        if (AcceptedVlanFrameType.enumType == null)
        {
            enumType = (new AcceptedVlanFrameType[0]).getClass().getComponentType();
            AcceptedVlanFrameType.enumType = enumType;
            return enumType;
        }
        return AcceptedVlanFrameType.enumType;
    }
}
