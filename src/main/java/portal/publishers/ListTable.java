package portal.publishers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table of rows held in the program. Rows built with the columns of a typed view hold each
 * field under the column's field, as the view reads it.
 */
public class ListTable extends TablePublisher {

    public ListTable(List rows) {
        List held = new ArrayList();
        for(int r = 0; r < rows.size(); r++) {
            Map fields = new LinkedHashMap();
            for(Iterator i = ((Row) rows.get(r)).getFields().entrySet().iterator(); i.hasNext();) {
                Map.Entry field = (Map.Entry) i.next();
                fields.put(field.getKey() instanceof ColumnImpl ? ((ColumnImpl) field.getKey()).field() : field.getKey(), field.getValue());
            }
            held.add(new Row(fields, ((Row) rows.get(r)).key()));
        }
        setRows(held);
    }
}
