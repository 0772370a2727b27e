package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class ConfigModeFactory extends EnumValueFactory
{

    ConfigModeFactory()
    {
    }

    /**
     * Always returns a fresh ConfigMode for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new ConfigMode(name, value);
    }
}
