package unnamed;

import java.util.List;

/**
 * A table whose rows are set from outside.
 */
public interface FilterTable {
    void clearRows();

    void setRows(List rows);
}
