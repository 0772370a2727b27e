package wmt.common.framework;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

import syviza.definition.ObjectDefinition;

/**
 * How a card maps its tributaries onto the bus, and how many it has; the card keeps the code
 * under USAGE.
 */
public final class TributaryType extends EnumValue {
    public static final TributaryType STANDARD = new TributaryType("STANDARD", 1);
    public static final TributaryType ALTERNATE = new TributaryType("ALTERNATE", 2);
    public static final ObjectDefinition USAGE = new ObjectDefinition("TributaryType.USAGE", true, (byte) 2, 4, null, true, "USAGE");

    static {
        USAGE.setDescriptor(new EnumDescriptor("TributaryType", TributaryType.class, new EnumValueFactory() {
            public EnumValue createValue(String name, int code) {
                return new TributaryType(name, code);
            }
        }));
    }

    TributaryType(String name, int code) {
        super(name, code);
    }

    public final int getCount() {
        return getCode() * 2;
    }
}
