/*
 * Declares five transceiver types with codes 0 to 4, then their descriptor, built last. Only None
 * (0) and Optical Medium Range (2) have public constants; the other three values are created but
 * held in no field of this class.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class MuxTransceiverType extends EnumValue
{
    static
    {
        NONE = new MuxTransceiverType("None", 0);
        new MuxTransceiverType("Optical Short Range", 1);
        OPTICAL_MEDIUM_RANGE = new MuxTransceiverType("Optical Medium Range", 2);
        new MuxTransceiverType("Optical Long Range", 3);
        new MuxTransceiverType("Electrical", 4);
        muxTransceiverType = new EnumDescriptor("MuxTransceiverType", MuxTransceiverType.class, new MuxTransceiverTypeFactory());
    }

    public static final MuxTransceiverType NONE;
    public static final MuxTransceiverType OPTICAL_MEDIUM_RANGE;
    public static final EnumDescriptor muxTransceiverType;

    MuxTransceiverType(String s, int i)
    {
        super(s, i);
    }
}
