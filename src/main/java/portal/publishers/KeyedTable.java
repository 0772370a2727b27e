package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys of a table's rows: the value of the key column in each row, in row order.
 */
public final class KeyedTable extends DerivedPublisher {

    public KeyedTable(Object table, Object key) {
        super((ValueFunction) inputs -> {
            List keys = new ArrayList();
            for(int i = 0; i < ((Table) table).getRowCount(); i++)
                keys.add(((Table) table).get(i, key));
            return keys;
        }, (Operand) table);
    }
}
