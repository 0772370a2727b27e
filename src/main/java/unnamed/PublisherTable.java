package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import portal.publishers.ColumnKey;
import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;

/**
 * A table of the rows that a publisher publishes, over the columns given; an edit is written to
 * the rows. It reads the rows again whenever the publisher tells of a change.
 */
public final class PublisherTable implements ChangeHandler {

    /** The row being added below the others, while active. */
    static final class NewRow {
        boolean active;
    }

    private final Publisher source;
    final List columns;
    final List extraKeys = new ArrayList();
    List shownColumns;
    TablePublisher rowSource;
    Publisher visible = ConstantPublisher.ENABLED;
    Publisher editable;
    final NewRow newRow = new NewRow();
    Condition rowCondition = row -> true, cellCondition = cell -> true, columnCondition = column -> true;
    Object selectionOverride;
    Object editedValue;
    ColumnRef editedColumn;
    final ValueTableModel model = new ValueTableModel(this);
    final JTable table;

    public PublisherTable(Publisher source, ColumnSpec... columns) {
        this.source = source;
        this.columns = Arrays.asList(columns);
        table = new JTable(model);
        source.addListener(this);
        run();
    }

    public final void run() {
        rowSource = (TablePublisher) source.getValue();
        model.refresh();
    }

    public final JTable getTable() {
        return table;
    }

    final List getVisibleColumns() {
        return columns;
    }

    static ColumnKey columnKey(PublisherTable owner, int column) {
        return ((ColumnSpec) owner.getVisibleColumns().get(column)).getKey();
    }

    static ListSelectionModel selectionModel(PublisherTable owner) {
        return owner.table.getSelectionModel();
    }
}
