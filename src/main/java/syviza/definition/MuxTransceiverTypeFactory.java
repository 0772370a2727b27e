package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class MuxTransceiverTypeFactory extends EnumValueFactory
{

    MuxTransceiverTypeFactory()
    {
    }

    /**
     * Always returns a fresh MuxTransceiverType for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new MuxTransceiverType(name, value);
    }
}
