/*
 * Factory whose createValue makes a new PrbsMode from the given name and code on each call.
 */
package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class PrbsModeFactory extends EnumValueFactory
{

    PrbsModeFactory()
    {
    }

    public final EnumValue createValue(String name, int value)
    {
        return new PrbsMode(name, value);
    }
}
