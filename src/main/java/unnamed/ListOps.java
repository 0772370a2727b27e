package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListOps {

    private ListOps() {}

    /** The entries of the first list that the second lacks, in order. */
    public static List difference(List list, List remove) {
        List result = new ArrayList(list);
        result.removeAll(remove);
        return result;
    }

    /** The entries of the first list that the second holds too, in order. */
    public static List intersect(List list, List keep) {
        List result = new ArrayList(list);
        result.retainAll(keep);
        return result;
    }
}
