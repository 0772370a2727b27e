package unnamed;

import java.util.Collection;

import portal.publishers.ColumnConverter;
import portal.publishers.RowTable;
import portal.publishers.Table;
import portal.publishers.TableRow;

/**
 * A field of a row editor that holds a set, read from and written to its row by a codec, and
 * chosen among the allowed sets; a row the codec finds nothing in shows the default.
 */
public class SetField extends ChoiceColumn {
    private final ColumnConverter codec;
    private final Object fallback;

    public SetField(String label, Object key, boolean editable, Collection allowed, Object renderer, ColumnConverter codec, Object fallback) {
        super(label, key, allowed, renderer, null);
        this.codec = codec;
        this.fallback = fallback;
    }

    protected Object getValue(Table rows, int row) {
        Object value = codec.readValue(((RowTable) rows).getRow(row));
        return value != null ? value : fallback;
    }

    protected void setValue(Table rows, int row, Object value) {
        codec.applyValue(new TableRow((RowTable) rows, row), value);
    }
}
