package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class ConfigStateFactory extends EnumValueFactory
{
    ConfigStateFactory()
    {
    }

    /**
     * Always returns a fresh ConfigState for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new ConfigState(name, value);
    }
}
