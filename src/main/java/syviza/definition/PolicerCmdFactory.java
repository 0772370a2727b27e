package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class PolicerCmdFactory extends EnumValueFactory
{

    PolicerCmdFactory()
    {
    }

    /**
     * Always returns a fresh PolicerCmd for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new PolicerCmd(name, value);
    }
}
