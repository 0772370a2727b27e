/*
 * Factory whose createValue makes a new AcceptedVlanFrameType from the given name and code on each
 * call, caching nothing.
 */
package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class FactoryForAcceptedVlanFrameType extends EnumValueFactory
{
    FactoryForAcceptedVlanFrameType()
    {
    }

    public final EnumValue createValue(String name, int value)
    {
        return new AcceptedVlanFrameType(name, value);
    }
}
