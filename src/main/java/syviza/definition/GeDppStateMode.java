/*
 * Declares four state modes with codes 0 to 3, none held in a field, then builds the descriptor
 * that links the name GeDppStateMode to this class and its factory.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class GeDppStateMode extends EnumValue
{
    static
    {
        new GeDppStateMode("None", 0);
        new GeDppStateMode("Non-Protected", 1);
        new GeDppStateMode("Online", 2);
        new GeDppStateMode("Offline", 3);
        geDppStateModeType = new EnumDescriptor("GeDppStateMode", GeDppStateMode.class, new GeDppStateModeFactory());
    }

    public static final EnumDescriptor geDppStateModeType;

    GeDppStateMode(String s, int i)
    {
        super(s, i);
    }
}
