package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class ConfigVariantFactory extends EnumValueFactory
{
    ConfigVariantFactory()
    {
    }

    /**
     * Always returns a fresh ConfigVariant for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new ConfigVariant(name, value);
    }
}
