/*
 * Declares three MDI-X modes with codes 0 to 2 and a descriptor built without a factory.
 */
package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;

/**
 * The MDI-X mode of an Ethernet interface.
 */
public final class MdixMode extends EnumValue
{
    public static final MdixMode auto = new MdixMode("auto", 0);
    public static final MdixMode normal = new MdixMode("normal", 1);
    public static final MdixMode crossed = new MdixMode("crossed", 2);
    /**
     * Unlike MappingMode, which passes its own factory, this descriptor gets null.
     */
    public static final EnumDescriptor descriptor = new EnumDescriptor("MdixMode", MdixMode.class, null);

    MdixMode(String s, int i)
    {
        super(s, i);
    }
}
