/*
 * Factory whose createValue makes a new PortTagging from the given name and code on each call.
 */
package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class PortTaggingFactory extends EnumValueFactory
{

    PortTaggingFactory()
    {
    }

    public final EnumValue createValue(String name, int value)
    {
        return new PortTagging(name, value);
    }
}
