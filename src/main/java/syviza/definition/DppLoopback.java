/*
 * Declares six loopback settings with codes 0 to 5, then builds the descriptor that links the name
 * DppLoopback to this class and its factory.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class DppLoopback extends EnumValue
{
    static
    {
        // None of the six values is kept in a field of this class.
        new DppLoopback("NONE", 0);
        new DppLoopback("LINE_FACING", 1);
        new DppLoopback("RADIO_FACING", 2);
        new DppLoopback("FAR_END_LOOP", 3);
        new DppLoopback("TC_FRAME", 4);
        new DppLoopback("NEAR_END_LOOP", 5);
        dppLoopbackType = new EnumDescriptor("DppLoopback", DppLoopback.class, new DppLoopbackFactory());
    }

    public static final EnumDescriptor dppLoopbackType;

    DppLoopback(String s, int i)
    {
        super(s, i);
    }
}
