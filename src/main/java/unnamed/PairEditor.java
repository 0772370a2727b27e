package unnamed;

/**
 * Edits pairs of values, such as a VID and its priority: the rows of its source, and one more
 * row, started from the given values, that an edit adds. A validator's findings show as the
 * cells' tooltips.
 */
public class PairEditor extends EditableTable {

    public PairEditor(Object defaultRow) {
        super(defaultRow);
    }

    public final void addField(Column field) {
        addColumn(field);
    }

    public final void addValidator(ElementFactory validator) {
        setElementFactory(validator);
    }

    public final void setSource(Object rows) {
        setRows(rows);
    }
}
