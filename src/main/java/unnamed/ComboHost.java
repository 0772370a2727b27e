package unnamed;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * Edits a table cell with a range combo: a value chosen, or typed into the range of the value
 * chosen.
 */
final class ComboHost extends DefaultCellEditor {

    /** The delegates that edit through this editor's combo. */
    class Delegate extends EditorDelegate {
    }

    ComboHost(RangeCombo combo) {
        super(combo);
        delegate = new RangeComboCellEditor(this, combo);
    }

    final JComboBox getComboBox() {
        return (JComboBox) editorComponent;
    }
}
