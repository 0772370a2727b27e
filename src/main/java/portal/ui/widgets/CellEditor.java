package portal.ui.widgets;

/** Edits a row of a table view. */
public interface CellEditor {
}
