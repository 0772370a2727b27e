package portal.publishers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChangeHandler;
import unnamed.ValueOverride;

/**
 * A table worked out from other tables, again whenever one of them changes, and empty while an
 * input that publishes has no value: the rows of the first, each joined with the matching row of
 * the others (by the join field, else by row key, else by position), kept where the condition
 * holds, with added columns worked out from the row. A write goes to the table that holds the
 * field; a ValueOverride among the inputs adds the writes that go with it.
 */
public class DerivedTable extends TablePublisher implements ChangeHandler, TableView {
    final Object inputs[];
    private final Object joinKey;
    private Object condition;
    private final Map columns = new LinkedHashMap();
    private List origins = new ArrayList();

    public DerivedTable(Object table) {
        this(new Object[] { table }, null, true);
    }

    public DerivedTable(Object table, boolean editable) {
        this(table);
    }

    protected DerivedTable(Object inputs[], Object joinKey, boolean start) {
        this.inputs = inputs;
        this.joinKey = joinKey;
        for(int i = 0; i < inputs.length; i++) {
            if(inputs[i] instanceof Publisher)
                ((Publisher) inputs[i]).addListener(this);
        }
        if(start)
            run();
    }

    /** Keeps the rows for which the RowCondition or RowFilter holds. */
    public final DerivedTable where(Object condition) {
        this.condition = condition;
        run();
        return this;
    }

    public final void addConverter(Object key, ColumnConverter converter) {
        put(key, converter);
    }

    public final void addRule(Object key, ValueBinding rule) {
        put(key, rule);
    }

    public final void addDefault(Object key, Object field, DefaultValue value) {
        put(key, new Object[] { field, value });
    }

    /** Adds a column that shows a field of the row, in the given value mode, or as a converter reads the row. */
    public final void addColumn(Object key, Object field, Object mode) {
        put(key, mode instanceof ColumnConverter ? mode : new Object[] { field, new DefaultValue(null) });
    }

    final void put(Object key, Object spec) {
        columns.put(key, spec);
        run();
    }

    public void run() {
        for(int i = 0; i < inputs.length; i++) {
            if(inputs[i] instanceof Publisher && !((Publisher) inputs[i]).hasValue()) {
                origins = new ArrayList();
                setValue(null);
                return;
            }
        }
        List rows = new ArrayList();
        List kept = new ArrayList();
        List found = new ArrayList();
        List source = sourceRows(found);
        for(int i = 0; i < source.size(); i++) {
            Row row = (Row) source.get(i);
            if(condition instanceof RowCondition && !((RowCondition) condition).applies(new RowData(row))
                || condition instanceof RowFilter && !((RowFilter) condition).applies(new RowData(row)))
                continue;
            for(Iterator c = columns.entrySet().iterator(); c.hasNext();) {
                Map.Entry column = (Map.Entry) c.next();
                row = row.set(column.getKey(), read(column.getValue(), row));
            }
            rows.add(row);
            kept.add(found.get(i));
        }
        origins = kept;
        setRows(rows);
    }

    /** The rows before the condition and the added columns, and where each comes from. */
    protected List sourceRows(List found) {
        List rows = new ArrayList();
        for(int i = 0; i < count(inputs[0]); i++) {
            Row row = ((RowTable) inputs[0]).getRow(i);
            int origin[] = new int[inputs.length];
            origin[0] = i;
            Map fields = new LinkedHashMap();
            for(int t = inputs.length - 1; t > 0; t--) {
                origin[t] = match(inputs[t], row, i);
                if(origin[t] >= 0)
                    fields.putAll(((RowTable) inputs[t]).getRow(origin[t]).getFields());
            }
            fields.putAll(row.getFields());
            rows.add(new Row(fields, row.key()));
            found.add(origin);
        }
        return rows;
    }

    static int count(Object table) {
        return table instanceof RowTable ? ((RowTable) table).getRowCount() : 0;
    }

    private int match(Object table, Row row, int position) {
        for(int j = 0; j < count(table); j++) {
            Row other = ((RowTable) table).getRow(j);
            if(joinKey != null ? java.util.Objects.equals(row.get(joinKey), other.get(joinKey))
                : row.key() != null && row.key().equals(other.key()))
                return j;
        }
        return joinKey == null && position < count(table) ? position : -1;
    }

    private static Object read(Object spec, Row row) {
        if(spec instanceof ColumnConverter)
            return ((ColumnConverter) spec).readValue(row);
        if(spec instanceof CellRule)
            return ((CellRule) spec).valueFor(row);
        if(spec instanceof ValueBinding)
            return ((ValueBinding) spec).read(new EditableRow(row));
        Object pair[] = (Object[]) spec;
        Object value = row.get(pair[0]);
        return value != null ? value : ((DefaultValue) pair[1]).getValue();
    }

    public void set(int row, Object field, Object value) {
        Object spec = columns.get(field);
        Row live = new TableRow(this, row, true);
        if(spec instanceof ColumnConverter)
            ((ColumnConverter) spec).applyValue(live, value);
        else if(spec instanceof CellRule)
            ((CellRule) spec).matches(live, value);
        else if(spec instanceof ValueBinding)
            ((ValueBinding) spec).write(new EditableRow(live), value);
        else
            write(row, spec instanceof Object[] ? ((Object[]) spec)[0] : field, value);
    }

    /** Writes a field of a row to the table that holds it. */
    protected void write(int row, Object field, Object value) {
        int origin[] = (int[]) origins.get(row);
        int target = 0;
        for(int t = inputs.length - 1; t >= 0; t--) {
            if(inputs[t] instanceof ValueOverride && field instanceof PublisherKey) {
                Row extra = ((ValueOverride) inputs[t]).overrideFor((PublisherKey) field, value);
                for(Iterator i = extra == null ? null : extra.getFields().entrySet().iterator(); i != null && i.hasNext();) {
                    Map.Entry e = (Map.Entry) i.next();
                    write(row, e.getKey(), e.getValue());
                }
            }
            else if(origin[t] >= 0 && count(inputs[t]) > origin[t] && ((RowTable) inputs[t]).getRow(origin[t]).has(field))
                target = t;
        }
        ((Table) inputs[target]).set(origin[target], field, value);
    }
}
