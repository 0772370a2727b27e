/*
 * Declares three policer commands with codes 0 to 2 as public constants, plus their descriptor.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class PolicerCmd extends EnumValue implements PolicerAction
{
    public static final PolicerCmd NO_CHANGE = new PolicerCmd("No Change", 0);
    public static final PolicerCmd DROP = new PolicerCmd("Drop", 1);
    public static final PolicerCmd REMARK = new PolicerCmd("Remark", 2);
    public static final EnumDescriptor policerCmdType;

    /**
     * Static field initializers and static blocks run in textual order, so all three commands
     * exist before this descriptor is built.
     */
    static
    {
        policerCmdType = new EnumDescriptor("PolicerCmd", PolicerCmd.class, new PolicerCmdFactory());
    }

    PolicerCmd(String s, int i)
    {
        super(s, i);
    }
}
