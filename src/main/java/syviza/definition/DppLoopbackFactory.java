package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class DppLoopbackFactory extends EnumValueFactory
{

    DppLoopbackFactory()
    {
    }

    /**
     * Always returns a fresh DppLoopback for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new DppLoopback(name, value);
    }
}
