/*
 * Keeps the source of its choices, taken out of a Choices if needed, and rebuilds the list on
 * every values() call, so a publisher's current value is read at edit time. getEditor builds one
 * combo box for the column and refills it each time editing starts, keeping only the choices that
 * the filter's ValueFilter accepts for the edited row. An optional ListCellRenderer is used both
 * inside the combo and, through a private JList, for the plain cells. The blank and sorted flags
 * shape the list in values(): sorting comes first, then a null entry is placed at the top.
 */
package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import portal.publishers.Choices;
import portal.publishers.Publisher;
import portal.publishers.RowMap;

/**
 * A column whose cells are chosen from a list: a list or array of values, a publisher of one, or
 * Choices. A filter of Choices narrows the list row by row.
 */
public class ChoiceColumn extends Column {
    /**
     * Holds a raw array, collection or publisher, or whatever a Choices' getSource returned;
     * values() tells these apart at read time.
     */
    private final Object choices;
    /**
     * Takes effect only when it is a ListCellRenderer; any other object leaves the default
     * rendering in place.
     */
    private final Object renderer;
    private final Choices filter;
    private final boolean editable;
    /**
     * Not final, because only the blank-and-sorted constructors set these, after delegating to the
     * others.
     */
    private boolean blank;
    private boolean sorted;

    public ChoiceColumn(String title, Object key, Object choices) {
        this(title, key, choices, true);
    }

    public ChoiceColumn(String title, Object key, Object choices, boolean editable) {
        this(title, key, choices, null, null, editable);
    }

    /** A column whose choices start with a blank one, or are sorted by their text. */
    public ChoiceColumn(String title, Object key, Object choices, boolean blank, boolean sorted) {
        this(title, key, choices, true);
        this.blank = blank;
        this.sorted = sorted;
    }

    /** A column over a model of choices, shown by the renderer. */
    public ChoiceColumn(Object choices, String title, Object key, Object filter, Object renderer, Object state, boolean blank, boolean sorted) {
        // A filter that is not a Choices is dropped, which leaves the column unfiltered.
        this(title, key, choices, renderer, filter instanceof Choices ? (Choices) filter : null, true);
        this.blank = blank;
        this.sorted = sorted;
    }

    public ChoiceColumn(String title, Object key, Object choices, Object renderer, Choices filter) {
        this(title, key, choices, renderer, filter, true);
    }

    private ChoiceColumn(String title, Object key, Object choices, Object renderer, Choices filter, boolean editable) {
        super(title, key);
        // A Choices is replaced by its source, so values() treats it the same as the publisher,
        // array or collection passed directly.
        this.choices = choices instanceof Choices ? ((Choices) choices).getSource() : choices;
        this.renderer = renderer;
        this.filter = filter;
        this.editable = editable;
    }

    public static ChoiceColumn create(String title, Object key, Object choices, Object renderer, Object editorFactory) {
        return new ChoiceColumn(title, key, choices, renderer, null);
    }

    public final Column toColumn() {
        return this;
    }

    /** The values to choose from, before any filter. */
    final List values() {
        // A publisher is read on each call, so the list reflects its value at that moment.
        Object all = choices instanceof Publisher ? ((Publisher) choices).getValue() : choices;
        // Arrays and collections are copied into a new list, so sorting and inserting the blank
        // leave the source untouched; any other value, null included, gives an empty list.
        List values = all instanceof Object[] ? new ArrayList(Arrays.asList((Object[]) all)) : all instanceof Collection ? new ArrayList((Collection) all) : new ArrayList();
        if(sorted)
            values.sort((a, b) -> String.valueOf(a).compareTo(String.valueOf(b)));
        if(blank)
            values.add(0, null);
        return values;
    }

    protected boolean isEditable() {
        return editable;
    }

    /** Shows the cells as the renderer shows the choices. */
    protected TableCellRenderer getRenderer() {
        if(!(renderer instanceof ListCellRenderer))
            return null;
        // A spare JList gives the list renderer the list argument it expects, and the table row
        // index is passed in as the list index.
        final JList list = new JList();
        return (table, value, selected, focused, row, column) -> ((ListCellRenderer) renderer).getListCellRendererComponent(list, value, row, selected, focused);
    }

    protected TableCellEditor getEditor() {
        // One combo box serves every edit in this column, and its model is replaced each time
        // editing starts.
        final JComboBox combo = new JComboBox();
        if(renderer instanceof ListCellRenderer)
            combo.setRenderer((ListCellRenderer) renderer);
        return new DefaultCellEditor(combo) {
            public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
                List shown = new ArrayList();
                for(Object choice : values()) {
                    // A choice is shown if there is no filter, if the filter's source is not a
                    // ValueFilter, or if that ValueFilter accepts a CellContext of the edited row
                    // and this choice. The view row is first converted to the model row, so a
                    // sorted table still reads the right row.
                    if(filter == null || !(filter.getSource() instanceof ValueFilter) || ((ValueFilter) filter.getSource()).applies(new CellContext(new RowMap(owner.rowAt(table.convertRowIndexToModel(row))), choice)))
                        shown.add(choice);
                }
                // The model is set before calling super, so DefaultCellEditor selects the cell's
                // current value among the filtered choices.
                combo.setModel(new DefaultComboBoxModel(shown.toArray()));
                return super.getTableCellEditorComponent(table, value, selected, row, column);
            }
        };
    }

    public final Column withWidth(int width, boolean fixed) {
        return setWidth(width, fixed);
    }
}
