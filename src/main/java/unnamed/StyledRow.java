package unnamed;

import java.util.List;

/**
 * A row of cells of a table, drawn behind them in a style.
 */
public final class StyledRow {
    final Style style;
    final List cells;

    public StyledRow(Style style, List cells) {
        this.style = style;
        this.cells = cells;
    }
}
