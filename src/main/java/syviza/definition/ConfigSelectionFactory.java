package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class ConfigSelectionFactory extends EnumValueFactory
{
    ConfigSelectionFactory()
    {
    }

    /**
     * Always returns a fresh ConfigSelection for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new ConfigSelection(name, value);
    }
}
