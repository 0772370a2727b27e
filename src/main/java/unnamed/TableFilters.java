package unnamed;

import java.util.List;

import portal.publishers.Publisher;

/**
 * Binds tables to the rows that publishers give them.
 */
public final class TableFilters {
    private TableFilters() {}

    public static void attach(FilterTable table, Publisher rows) {
        rows.addListener(() -> {
            table.clearRows();
            if(rows.hasValue())
                table.setRows((List) rows.getValue());
        });
    }
}
