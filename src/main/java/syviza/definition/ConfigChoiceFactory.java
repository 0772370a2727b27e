package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class ConfigChoiceFactory extends EnumValueFactory
{

    ConfigChoiceFactory()
    {
    }

    /**
     * Always returns a fresh ConfigChoice for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new ConfigChoice(name, value);
    }
}
