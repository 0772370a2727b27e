/*
 * Holds ValueFunction constants that turn input publishers' values into a list, a filtered map or
 * a merged map. It also has a factory for a combined value that writes back to each input.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Ways of combining the values of several publishers. */
public final class Combiners {
    public static final ValueFunction LIST = inputs -> {
        List values = new ArrayList();
        for(int i = 0; i < inputs.length; i++)
            values.add(inputs[i].getValue());
        return values;
    };
    /**
     * Expects the first input to publish a collection of keys and the second a map. Only entries
     * whose key is in the collection are kept: keys [a] over {a=1, b=2} give {a=1}.
     */
    public static final ValueFunction FILTER = inputs -> {
        Collection keys = (Collection) inputs[0].getValue();
        Map kept = new HashMap();
        for(Iterator i = ((Map) inputs[1].getValue()).entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            if(keys.contains(e.getKey()))
                kept.put(e.getKey(), e.getValue());
        }
        return kept;
    };
    /**
     * Later inputs win on equal keys, since putAll overwrites earlier entries.
     */
    public static final ValueFunction MERGE = inputs -> {
        Map merged = new HashMap();
        for(int i = 0; i < inputs.length; i++)
            merged.putAll((Map) inputs[i].getValue());
        return merged;
    };

    private Combiners() {}

    /** The combination of the publishers' values, which writes a value to each of them. */
    public static ValuePublisher combine(Combination combination, ValuePublisher inputs[]) {
        return new CombinedValue(combination, inputs);
    }
}
