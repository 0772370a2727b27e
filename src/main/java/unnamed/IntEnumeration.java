package unnamed;

import java.util.List;

/** A named whole number that its class can find again by the number. */
public abstract class IntEnumeration extends EnumValue {

    protected IntEnumeration(String name, int value) {
        super(name, value);
    }

    /** The entry of the class with this value, or null. */
    protected static IntEnumeration getEnumerationEntry(Class type, int value) {
        List entries = valuesOf(type);
        for(int i = 0; i < entries.size(); i++)
            if(((IntEnumeration) entries.get(i)).getCode() == value)
                return (IntEnumeration) entries.get(i);
        return null;
    }
}
