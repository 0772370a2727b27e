package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class NsmTribOutputSourceFactory extends EnumValueFactory
{

    NsmTribOutputSourceFactory()
    {
    }

    /**
     * Always returns a fresh NsmTribOutputSource for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new NsmTribOutputSource(name, value);
    }
}
