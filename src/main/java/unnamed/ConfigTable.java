/*
 * Shows the rows of a table publisher that both the filter and the handler accept, one column per
 * config field. The kept rows are rebuilt whenever the publisher reports a change. A selected row
 * is passed to the handler, and apply selects a row by the port it holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import portal.config.circuits.CircuitPort;
import portal.config.circuits.ConnectableKey;
import portal.publishers.Row;
import portal.publishers.RowPredicate;
import portal.publishers.TablePublisher;

/**
 * A table of ports: the rows that both the filter and the handler let through, in the columns of
 * the config; the handler is told of the chosen row.
 */
public final class ConfigTable extends AbstractTableModel implements ChangeHandler {
    private final TablePublisher rows;
    private final RowPredicate handler;
    private final RowPredicate filter;
    private final TableConfig config;
    private final JTable table;
    /**
     * The rows currently kept, in publisher order. A view row index indexes this list directly,
     * because no sorter is installed. run replaces the whole list rather than editing it.
     */
    private List shown = new ArrayList();

    public ConfigTable(Connection context, TablePublisher rows, RowPredicate handler, RowPredicate filter, TableConfig config) {
        this.rows = rows;
        this.handler = handler;
        this.filter = filter;
        this.config = config;
        table = new JTable(this);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setPreferredScrollableViewportSize(new java.awt.Dimension(400, 100));
        table.setDefaultRenderer(CircuitPort.class, config.renderer);
        // Keeps the default row height if it is already larger; otherwise rows are 20 pixels high.
        table.setRowHeight(Math.max(table.getRowHeight(), 20));
        // Skips events while a selection is still changing and skips a cleared selection (index
        // -1). The handler is cast to Consumer here, so it must implement that as well as
        // RowPredicate.
        table.getSelectionModel().addListSelectionListener(e -> {
            if(!e.getValueIsAdjusting() && table.getSelectedRow() >= 0)
                ((java.util.function.Consumer) handler).accept(shown.get(table.getSelectedRow()));
        });
        // Registering before the first run means every later change of the publisher rebuilds the
        // kept rows through run.
        rows.addListener(this);
        run();
    }

    public final void run() {
        // A row is kept only when both predicates apply. For example, five publisher rows with two
        // failing the filter and one more failing the handler leave two shown rows.
        List kept = new ArrayList();
        for(int i = 0; i < rows.getRowCount(); i++)
            if(filter.applies(rows.getRow(i)) && handler.applies(rows.getRow(i)))
                kept.add(rows.getRow(i));
        shown = kept;
        fireTableDataChanged();
    }

    public final JTable getTable() {
        return table;
    }

    /**
     * Selects the first shown row whose port's connectable the key accepts, and stops there. If no
     * row matches, nothing happens. The selection listener then passes that row to the handler.
     */
    public final void apply(ConnectableKey key) {
        for(int i = 0; i < shown.size(); i++)
            if(key.applies(((CircuitPort) ((Row) shown.get(i)).get(portal.config.circuits.CircuitRows.PORT)).getConnectable())) {
                table.setRowSelectionInterval(i, i);
                return;
            }
    }

    public final int getRowCount() {
        return shown.size();
    }

    public final int getColumnCount() {
        return config.fields.size();
    }

    public final String getColumnName(int column) {
        return (String) config.titles.get(column);
    }

    public final Class getColumnClass(int column) {
        // Column 0 declares CircuitPort so the table draws it with the config's renderer; other
        // columns use the default renderer.
        return column == 0 ? CircuitPort.class : Object.class;
    }

    public final Object getValueAt(int row, int column) {
        // Column indexes map through config.fields, and titles uses the same indexes, so the two
        // lists must line up.
        return ((Row) shown.get(row)).get(config.fields.get(column));
    }
}
