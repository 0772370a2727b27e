package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes the codes of one enumerated type. A code that no value of the type has gets a value
 * named after the code, made once by the type's factory.
 */
public class EnumDescriptor {
    private final String name;
    private final EnumValueFactory factory;
    private final Map byCode = new HashMap();
    private final Map unknown = new HashMap();

    public EnumDescriptor(String name, Class type, EnumValueFactory factory) {
        this.name = name;
        this.factory = factory;
        List values = EnumValue.valuesOf(type);
        for(int i = 0; i < values.size(); i++) {
            EnumValue value = (EnumValue) values.get(i);
            byCode.put(IntBoxing.box(value.getCode()), value);
        }
    }

    public final synchronized EnumValue forValue(int code) {
        EnumValue value = (EnumValue) byCode.get(IntBoxing.box(code));
        if(value == null) {
            value = (EnumValue) unknown.get(IntBoxing.box(code));
            if(value == null) {
                value = (EnumValue) factory.createUnknownValue(code);
                unknown.put(IntBoxing.box(code), value);
            }
        }
        return value;
    }

    /**
     * The values of the type, in the order of their codes.
     */
    public final synchronized java.util.List values() {
        return new java.util.ArrayList(new java.util.TreeMap(byCode).values());
    }

    /** The values of the type, in the order of their codes. */
    public final synchronized java.util.List getValues() {
        return new java.util.ArrayList(new java.util.TreeMap(byCode).values());
    }

    public final String toString() {
        return name;
    }
}
