package unnamed;

import java.util.List;

import portal.publishers.ColumnKey;

/**
 * Rows kept in a list: at most the limit of them, each with the given fields.
 */
public final class ListRowSource {
    final List rows;
    final Integer limit;
    final ColumnKey fields[];

    public ListRowSource(List rows, Integer limit, ColumnKey fields[]) {
        this.rows = rows;
        this.limit = limit;
        this.fields = fields;
    }

    public final List getRows() {
        return rows;
    }

    public final int getLimit() {
        return limit == null ? Integer.MAX_VALUE : limit.intValue();
    }
}
