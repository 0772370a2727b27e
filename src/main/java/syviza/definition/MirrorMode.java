/*
 * Declares four mirror modes with codes 0 to 3, then their descriptor, built last.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class MirrorMode extends EnumValue
{
    static
    {
        // Code 0 is created but held in no field; only INGRESS, EGRESS and BOTH (codes 1 to 3)
        // have public constants.
        new MirrorMode("Diable", 0);
        INGRESS = new MirrorMode("Ingress", 1);
        EGRESS = new MirrorMode("Egress", 2);
        BOTH = new MirrorMode("Both", 3);
        mirrorModeType = new EnumDescriptor("MirrorMode", MirrorMode.class, new MirrorModeFactory());
    }

    public static final MirrorMode INGRESS;
    public static final MirrorMode EGRESS;
    public static final MirrorMode BOTH;
    public static final EnumDescriptor mirrorModeType;

    MirrorMode(String s, int i)
    {
        super(s, i);
    }
}
