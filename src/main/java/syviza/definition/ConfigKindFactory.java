package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class ConfigKindFactory extends EnumValueFactory
{
    ConfigKindFactory()
    {
    }

    /**
     * Always returns a fresh ConfigKind for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new ConfigKind(name, value);
    }
}
