package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reads a value of an enumerated type from its code, the value's ordinal among the type's
 * constants.
 */
public final class EnumIoCodec {

    public final Object decode(Class type, int code) throws InvalidCodeException {
        Field fields[] = type.getFields();
        for(int i = 0; i < fields.length; i++) {
            if(!Modifier.isStatic(fields[i].getModifiers()))
                continue;
            try {
                Object value = fields[i].get(null);
                if(type.isInstance(value) && ((EnumBase) value).ordinal() == code)
                    return value;
            } catch(IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new InvalidCodeException(type.getName() + ": no value for code " + code);
    }
}
