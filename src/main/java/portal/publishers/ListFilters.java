package portal.publishers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ListFilters {
    private ListFilters() {}

    /** The records of the list whose field holds the value, following the list. */
    public static ListPublisher whereEquals(Publisher list, final Object field, final Object value) {
        return new DerivedList(new DerivedPublisher((ValueFunction) inputs -> {
            List kept = new ArrayList();
            for(Object record : (List) inputs[0].getValue())
                if(Objects.equals(((RowBinder) record).get(field), value))
                    kept.add(record);
            return kept;
        }, list));
    }
}
