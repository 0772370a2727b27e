package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/**
 * A typed table whose rows a PublisherBuilder builds, or a TableMapping loads and stores, again
 * whenever one of their sources changes.
 */
public class TableProxy extends DerivedTable {
    private final Object source;
    private Object view;

    private TableProxy(Object source, Object inputs[]) {
        super(inputs, null, false);
        this.source = source;
    }

    /** The table of the rows that a mapping, such as a row model, loads and stores. */
    public TableProxy(TableMapping mapping) {
        this(mapping, mapping.getDependencies());
        view = this;
        run();
    }

    /** The typed view of the table that the builder or the mapping gives. */
    public static Object create(Class type, Object source) {
        TableProxy table = new TableProxy(source, source instanceof PublisherBuilder ? (Object[]) ((PublisherBuilder) source).sources() : ((TableMapping) source).getDependencies());
        table.view = TableViews.wrap(table, type);
        table.run();
        return table.view;
    }

    protected final List sourceRows(List found) {
        if(view == null)
            return new ArrayList();
        List rows = source instanceof PublisherBuilder ? ((PublisherBuilder) source).buildPublishers(view) : ((TableMapping) source).load(view);
        for(int i = 0; i < rows.size(); i++)
            found.add(null);
        return rows;
    }

    protected final void write(int row, Object field, Object value) {
        List rows = new ArrayList(getRows());
        rows.set(row, getRow(row).set(field, value));
        ((TableMapping) source).store(rows, view);
    }
}
