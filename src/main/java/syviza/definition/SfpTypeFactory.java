package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class SfpTypeFactory extends EnumValueFactory
{

    SfpTypeFactory()
    {
    }

    /**
     * Always returns a fresh SfpType for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new SfpType(name, value);
    }
}
