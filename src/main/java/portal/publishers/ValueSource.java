package portal.publishers;

import java.util.Collection;
import java.util.Collections;

public interface ValueSource extends Publisher {

    /**
     * The value as a collection: the value itself when it is one, else a collection of the value alone.
     */
    default Collection getValues() {
        Object value = getValue();
        if(value instanceof Collection)
            return (Collection) value;
        return value == null ? Collections.EMPTY_LIST : Collections.singletonList(value);
    }
}
