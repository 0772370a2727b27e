/*
 * Declares six port uses, Normal through Disabled with codes 0 to 5, each kept in a public
 * constant, then builds their descriptor.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class EthernetPortUse extends EnumValue
{
    static
    {
        NORMAL = new EthernetPortUse("Normal", 0);
        DPP = new EthernetPortUse("DPP", 1);
        L1LA = new EthernetPortUse("L1LA", 2);
        CASCADE = new EthernetPortUse("Cascade", 3);
        PROTECTED = new EthernetPortUse("Protected", 4);
        DISABLED = new EthernetPortUse("Disabled", 5);
        // Created only after all six values exist: the constants above get their values in this
        // block, not in their declarations, and the block runs its statements in order.
        ethernetPortUseType = new EnumDescriptor("EthernetPortUse", EthernetPortUse.class, new EthernetPortUseFactory());
    }

    public static final EthernetPortUse NORMAL;
    public static final EthernetPortUse DPP;
    public static final EthernetPortUse L1LA;
    public static final EthernetPortUse CASCADE;
    public static final EthernetPortUse PROTECTED;
    public static final EthernetPortUse DISABLED;
    public static final EnumDescriptor ethernetPortUseType;

    EthernetPortUse(String s, int i)
    {
        super(s, i);
    }
}
