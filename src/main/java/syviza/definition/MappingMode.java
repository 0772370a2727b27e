/*
 * Defines MappingMode constants with codes 0 to 2, and a descriptor whose factory builds values
 * through the package-private constructor.
 */
package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

public final class MappingMode extends EnumValue
{
    public static final MappingMode DEFAULT = new MappingMode("DEFAULT", 0);
    public static final MappingMode PRIMARY = new MappingMode("PRIMARY", 1);
    public static final MappingMode SECONDARY = new MappingMode("SECONDARY", 2);
    /**
     * Whenever the descriptor calls this factory, it gets a new MappingMode for the given name and
     * code, even an undeclared one.
     */
    public static final EnumDescriptor TYPE = new EnumDescriptor("MappingMode", MappingMode.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new MappingMode(name, code);
        }
    });

    MappingMode(String name, int code)
    {
        super(name, code);
    }
}
