package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class GeDppStateModeFactory extends EnumValueFactory
{

    GeDppStateModeFactory()
    {
    }

    /**
     * Always returns a fresh GeDppStateMode for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new GeDppStateMode(name, value);
    }
}
