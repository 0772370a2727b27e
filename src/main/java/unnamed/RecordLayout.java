package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of one table row, in the order of the records that share the layout.
 */
public final class RecordLayout {
    final Object fields[];
    final List keys = new ArrayList();

    public RecordLayout(Object... fields) {
        this.fields = fields;
    }

    public final int intAt(int index) {
        return ((Number) fields[index]).intValue();
    }
}
