/*
 * Cell editor on a plain text field that starts editing only when the application context allows
 * edits and the default click rule agrees.
 */
package unnamed;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Edits an interface's label;
 */
final class RowEditor extends DefaultCellEditor {

    RowEditor(InterfaceSettingsPanel panel) {
        super(new JTextField());
    }

    public final boolean isCellEditable(java.util.EventObject e) {
        return wmt.common.app.AppContext.get().canEdit() && super.isCellEditable(e);
    }
}
