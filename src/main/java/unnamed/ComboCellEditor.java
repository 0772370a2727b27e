/*
 * Edits a cell by choosing among the given items in a combo box; with oneClick, one click starts
 * editing.
 */
package unnamed;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

public final class ComboCellEditor extends DefaultCellEditor {

    public ComboCellEditor(Object items[], boolean oneClick, boolean strict) {
        super(new JComboBox(items));
        if(oneClick)
            setClickCountToStart(1);
    }
}
