/*
 * Reads a list publisher's current items through its snapshot.
 */
package portal.publishers;

import java.util.List;

public final class Snapshots {
    private Snapshots() {}

    public static List currentItems(ListPublisher list) {
        return (List) list.getSnapshot();
    }
}
