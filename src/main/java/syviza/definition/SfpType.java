/*
 * Declares fifteen SFP kinds with codes 0 to 14, none held in a field, then builds the descriptor
 * that links the name SfpType to this class and its factory.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class SfpType extends EnumValue
{
    static
    {
        new SfpType("Unknown", 0);
        // Codes 1, 2 and 3 all use the display name Electrical, so a name alone does not identify
        // a single code.
        new SfpType("Electrical", 1);
        new SfpType("Electrical", 2);
        new SfpType("Electrical", 3);
        new SfpType("Optical-LX", 4);
        new SfpType("Optical-LH", 5);
        new SfpType("Radio Transport", 6);
        new SfpType("Unavailable", 7);
        new SfpType("Protection", 8);
        new SfpType("NMS", 9);
        new SfpType("Giga", 10);
        new SfpType("Flx Lnk", 11);
        new SfpType("TC Giga", 12);
        new SfpType("TC Flx Lnk", 13);
        new SfpType("N/A", 14);
        sfpType = new EnumDescriptor("SfpType", SfpType.class, new SfpTypeFactory());
    }

    public static final EnumDescriptor sfpType;

    SfpType(String s, int i)
    {
        super(s, i);
    }
}
