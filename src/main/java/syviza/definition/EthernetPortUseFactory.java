package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class EthernetPortUseFactory extends EnumValueFactory
{

    EthernetPortUseFactory()
    {
    }

    /**
     * Always returns a fresh EthernetPortUse for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new EthernetPortUse(name, value);
    }
}
