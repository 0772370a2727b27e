/*
 * Keeps a HashMap from key to Subsystem. register overwrites any earlier entry with the same key,
 * and lookup returns null when a key is absent.
 */
package syviza.definition;

import java.util.HashMap;
import java.util.Map;

final class SubsystemRegistry
{

    public final void register(String name, Subsystem subsystem)
    {
        byName.put(name, subsystem);
    }

    public final Subsystem lookup(String name)
    {
        return (Subsystem)byName.get(name);
    }

    private final Map byName = new HashMap();

    private SubsystemRegistry(byte byte0)
    {
    }

    SubsystemRegistry()
    {
        this((byte) 0);
    }
}
