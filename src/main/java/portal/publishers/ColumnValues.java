package portal.publishers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The values of a column across a table, in order, following the table.
 */
public final class ColumnValues extends DerivedPublisher {

    public ColumnValues(final DataTable table, final Comparator order, final Object key) {
        super((ValueFunction) in -> {
            List values = new ArrayList();
            for(int row = 0; row < table.getRowCount(); row++)
                values.add(table.getValue(row, key));
            Collections.sort(values, order);
            return values;
        }, (Operand) table);
    }
}
