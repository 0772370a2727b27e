package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

/** The type of a circuit's interface; from FIRST_RATED on a type is told by its rate. */
public final class InterfaceType extends EnumValue {
    public static final InterfaceType FIRST_RATED = new InterfaceType("FIRST_RATED", 1);
    public static final InterfaceType NAME_ONLY = new InterfaceType("NAME_ONLY", 2);
    public static final InterfaceType NAME_ONLY_ALT = new InterfaceType("NAME_ONLY_ALT", 3);
    public static final EnumDescriptor descriptor = new EnumDescriptor("InterfaceType", InterfaceType.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new InterfaceType(name, code);
        }
    });

    InterfaceType(String name, int code) {
        super(name, code);
    }
}
