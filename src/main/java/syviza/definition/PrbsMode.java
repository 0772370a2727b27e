/*
 * Declares three PRBS settings with codes 0 to 2, none held in a field, then builds their
 * descriptor.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class PrbsMode extends EnumValue
{
    static
    {
        new PrbsMode("NO PRBS", 0);
        new PrbsMode("PRBS on the bobcat switch port", 1);
        new PrbsMode("PRBS on the FPGA TC port", 2);
        prbsModeType = new EnumDescriptor("PrbsMode", PrbsMode.class, new PrbsModeFactory());
    }

    public static final EnumDescriptor prbsModeType;

    PrbsMode(String s, int i)
    {
        super(s, i);
    }
}
