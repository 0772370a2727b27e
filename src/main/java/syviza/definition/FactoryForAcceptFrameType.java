/*
 * Factory whose createValue makes a new AcceptFrameType from the given name and code on each call,
 * caching nothing.
 */
package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class FactoryForAcceptFrameType extends EnumValueFactory
{
    FactoryForAcceptFrameType()
    {
    }

    public final EnumValue createValue(String name, int value)
    {
        return new AcceptFrameType(name, value);
    }
}
