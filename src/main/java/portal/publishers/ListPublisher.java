package portal.publishers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Publishes a list.
 */
public class ListPublisher extends ValueHolder implements SnapshotPublisher {

    public ListPublisher() {}

    public ListPublisher(List list) {
        setValue(Collections.unmodifiableList(new ArrayList(list)));
    }

    /** A copy of the list that later changes leave alone. */
    public final Object getSnapshot() {
        return new ArrayList(getList());
    }

    public final List getList() {
        return hasValue() ? (List) getValue() : Collections.EMPTY_LIST;
    }

    public final int size() {
        return getList().size();
    }
}
