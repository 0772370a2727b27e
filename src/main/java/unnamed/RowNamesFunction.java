package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.Table;
import portal.publishers.ValueFunction;

/**
 * The names of a table's rows for a type (inputs: the type, then the table): its row numbers,
 * from 1.
 */
public final class RowNamesFunction implements ValueFunction {

    public RowNamesFunction() {}

    public final Object compute(Publisher inputs[]) {
        List names = new ArrayList();
        for(int i = 0; i < ((Table) inputs[1]).getRowCount(); i++)
            names.add(String.valueOf(i + 1));
        return names;
    }
}
