package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class EthernetPortDuplexFactory extends EnumValueFactory
{

    EthernetPortDuplexFactory()
    {
    }

    /**
     * Always returns a fresh EthernetPortDuplex for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new EthernetPortDuplex(name, value);
    }
}
