package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class ConfigOptionFactory extends EnumValueFactory
{

    ConfigOptionFactory()
    {
    }

    /**
     * Always returns a fresh ConfigOption for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new ConfigOption(name, value);
    }
}
