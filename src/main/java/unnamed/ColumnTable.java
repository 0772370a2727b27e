package unnamed;

/**
 * A table view whose columns may have fixed widths, with handlers of its selection.
 */
final class ColumnTable extends TableView {

    ColumnTable(Object settings) {
        super(settings);
    }

    final void addSizedColumn(Column column, int width, Object state) {
        addColumn(column.setWidth(width, true));
    }

    final void finishColumns() {
        build();
    }

    final void addSelectionHandler(SelectionHandler handler) {
        getTable().getSelectionModel().addListSelectionListener(handler);
    }
}
