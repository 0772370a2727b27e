/*
 * Declares two output sources, with codes 0 and 6 and nothing in between, then their descriptor;
 * neither value is kept in a field.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class NsmTribOutputSource extends EnumValue
{
    static
    {
        new NsmTribOutputSource("Output Clock", 0);
        new NsmTribOutputSource("Bus", 6);
        nsmTribOutputSourceType = new EnumDescriptor("NsmTribOutputSource", NsmTribOutputSource.class, new NsmTribOutputSourceFactory());
    }

    public static final EnumDescriptor nsmTribOutputSourceType;

    NsmTribOutputSource(String s, int i)
    {
        super(s, i);
    }
}
