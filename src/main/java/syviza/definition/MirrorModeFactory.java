package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class MirrorModeFactory extends EnumValueFactory
{

    MirrorModeFactory()
    {
    }

    /**
     * Always returns a fresh MirrorMode for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new MirrorMode(name, value);
    }
}
