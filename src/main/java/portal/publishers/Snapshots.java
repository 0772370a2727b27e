package portal.publishers;

import java.util.List;

public final class Snapshots {
    private Snapshots() {}

    /** The items that the list holds now; later changes leave them as they are. */
    public static List currentItems(ListPublisher list) {
        return (List) list.getSnapshot();
    }
}
