/*
 * A table widget that shows a row source, keeps matching rows selected when that source changes,
 * and can show a tooltip for each cell. load stores the source in rows and subscribes to it as a
 * publisher. When the source changes, the listener saves the current selection in kept and queues
 * reselect on the Swing event thread. The rows field is shared by setRows, load, the tooltip
 * listener and reselect. A listener left on an older source does nothing once rows refers to a
 * different object.
 */
package unnamed;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.ui.widgets.ToolPanel;

/**
 * A table widget that edits the rows it is given.
 */
public class EditableTable extends DataTable implements ToolPanel {

    public EditableTable(Object defaultRow) {
        super(defaultRow);
    }

    public final void setEditFilter(ValueFilter filter) {
        setEditableFilter(filter);
    }

    public final void setRows(Object rows) {
        this.rows = rows;
        setModel(rows);
    }

    public final void initialize() {
        layoutColumns();
    }

    private RowMatcher matcher;
    private EditableModel model;
    private ElementFactory elements;
    Object rows;
    private java.util.List kept;
    /**
     * The set compares by identity, so each publisher object gets at most one listener, however
     * often load is called with it.
     */
    private final java.util.Set listened = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap());

    public EditableTable(Object spec, RowMatcher matcher) {
        this(spec);
        this.matcher = matcher;
    }

    /** The column whose values name the rows; the row matcher tells rows apart by it. */
    public final void setKeyColumn(Object key) {
    }

    /** Each cell's element gives the cell's tooltip. */
    public final void setElementFactory(ElementFactory factory) {
        elements = factory;
        // The listener reads rows and elements each time the mouse moves, so a later load or
        // setRows changes the tooltips without adding a new listener.
        getTable().addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent e) {
                int row = getTable().rowAtPoint(e.getPoint());
                // rowAtPoint gives -1 outside any row, which clears the tooltip. The view row is
                // converted to a model row so sorting does not pair a cell with the wrong element.
                // The column is passed as the view column.
                Object element = row < 0 || rows == null ? null : elements.createElement((portal.publishers.Table) rows, getTable().convertRowIndexToModel(row), getTable().columnAtPoint(e.getPoint()));
                getTable().setToolTipText(element == null ? null : element.toString());
            }
        });
    }

    public final EditableModel getModel() {
        // The model is made on first use; every later call returns that same instance.
        if(model == null)
            model = new EditableModel(this);
        return model;
    }

    /**
     * Shows the rows of the table, following it; rows that were selected stay selected when the
     * row matcher finds them again.
     */
    public final void load(Object table) {
        rows = table;
        if(table instanceof portal.publishers.Publisher && listened.add(table))
            ((portal.publishers.Publisher) table).addListener(() -> {
                // Listeners on sources that load has since replaced return here, so they cannot
                // change the selection.
                if(rows != table)
                    return;
                // The selection is saved now and matched later, after the change has been handled
                // on the event thread.
                kept = (java.util.List) getModel().getSelection().getValue();
                javax.swing.SwingUtilities.invokeLater(this::reselect);
            });
        setModel(table);
    }

    private void reselect() {
        java.util.List before = kept;
        portal.publishers.RowTable now = (portal.publishers.RowTable) rows;
        // Every current row is compared with every saved row, and each match is added to the
        // selection. With no matcher, nothing is reselected.
        for(int i = 0; i < now.getRowCount(); i++)
            for(int j = 0; j < before.size(); j++)
                if(matcher != null && matcher.sameIndexValue((portal.publishers.DataRow) before.get(j), (portal.publishers.DataRow) now.getRow(i)))
                    getTable().addRowSelectionInterval(getTable().convertRowIndexToView(i), getTable().convertRowIndexToView(i));
    }

    public final JComponent getTableComponent() {
        // BorderLayout puts the component in the centre, so it fills the wrapping panel.
        JPanel panel = new JPanel(new java.awt.BorderLayout());
        panel.add(getComponent());
        return panel;
    }
}
