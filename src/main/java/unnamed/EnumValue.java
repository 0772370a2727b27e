package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A named device code. Each value is kept, by its class, as it is made, so that a descriptor made
 * after the class's values finds them all.
 */
public abstract class EnumValue extends NamedValue {
    private static final Map made = new HashMap();

    protected EnumValue(String name, int code) {
        super(name, code);
        synchronized(made) {
            List values = (List) made.get(getClass());
            if(values == null)
                made.put(getClass(), values = new ArrayList());
            values.add(this);
        }
    }

    public final int getEncoding() {
        return getCode();
    }

    public final String getName() {
        return toString();
    }

    static List valuesOf(Class type) {
        synchronized(made) {
            List values = (List) made.get(type);
            return values == null ? new ArrayList() : new ArrayList(values);
        }
    }
}
