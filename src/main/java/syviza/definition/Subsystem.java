/*
 * Fixed set of named subsystems; each registers itself under a lookup key when constructed, and
 * forName turns a key back into an instance.
 */
package syviza.definition;

public final class Subsystem
{

    private Subsystem(String name, String key)
    {
        this.name = name;
        registry.register(key, this);
    }

    // Unknown keys fall back to SNMP
    public static Subsystem forName(String name)
    {
        // The key is the second constructor argument, not the display name: forName("ENGR") gives
        // ENGINEERING, but forName("Engineering") gives SNMP. A null name also falls back, because
        // a HashMap lookup with null simply finds nothing.
        Subsystem result = registry.lookup(name);
        if(result == null)
            result = SNMP;
        return result;
    }

    public final String toString()
    {
        return name;
    }

    /**
     * Must stay above SNMP and ENGINEERING: static fields initialize in textual order, and the
     * constructor calls registry.register, which would fail on a null registry.
     */
    private static final SubsystemRegistry registry = new SubsystemRegistry();
    public static final Subsystem SNMP = new Subsystem("SNMP", "SNMP");
    public static final Subsystem ENGINEERING = new Subsystem("Engineering", "ENGR");
    private final String name;

}
