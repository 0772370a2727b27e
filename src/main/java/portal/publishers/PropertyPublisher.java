package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/**
 * The values of one field of a table's rows, in a list.
 */
public class PropertyPublisher extends DerivedPublisher {
    public PropertyPublisher(final TablePublisher table, final Object field) {
        super((ValueFunction) inputs -> {
            List values = new ArrayList();
            for(int i = 0; i < table.getRowCount(); i++)
                values.add(table.get(i, field));
            return values;
        }, table);
    }
}
