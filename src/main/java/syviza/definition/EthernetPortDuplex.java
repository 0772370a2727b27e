/*
 * Declares duplex settings with codes -1 to 2, then their descriptor; Auto, Half and Full get
 * public constants, while the -1 Unknown value is created but held in no field.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class EthernetPortDuplex extends EnumValue
{
    static
    {
        new EthernetPortDuplex("Unknown", -1);
        AUTO = new EthernetPortDuplex("Auto", 0);
        HALF = new EthernetPortDuplex("Half", 1);
        FULL = new EthernetPortDuplex("Full", 2);
        // Built after all four values exist, because the static block runs in order.
        duplexType = new EnumDescriptor("EthernetPortDuplex", EthernetPortDuplex.class, new EthernetPortDuplexFactory());
    }

    public static final EthernetPortDuplex AUTO;
    public static final EthernetPortDuplex HALF;
    public static final EthernetPortDuplex FULL;
    public static final EnumDescriptor duplexType;

    EthernetPortDuplex(String s, int i)
    {
        super(s, i);
    }
}
