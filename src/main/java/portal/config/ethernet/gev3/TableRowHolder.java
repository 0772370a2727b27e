/*
 * Holds a TableEditorPanel split into a label part and a value part for a RowPanel row, and
 * rebinds it on each connection update through MapTypeRule.bindEditor with its owner.
 */
package portal.config.ethernet.gev3;

import javax.swing.JComponent;

import portal.ui.widgets.RowPanel;

import unnamed.Connection;

public final class TableRowHolder {

    final TableEditorPanel label;

    final RowPanel panel;

    private MapTypeRule owner;

    public TableRowHolder(MapTypeRule owner, TableEditorPanel label,
            RowPanel panel) {
        this.owner = owner;
        this.label = label;
        // The table component is taken out of the label's panel so the two parts can be placed
        // separately, as getLabelComponent and getValueComponent return them.
        label.getPanel().remove(label.getTableComponent());
        this.panel = panel;
    }

    public final JComponent getLabelComponent() {
        return label.getPanel();
    }

    public final JComponent getValueComponent() {
        return label.getTableComponent();
    }

    public final void update(Connection connection) {
        MapTypeRule.bindEditor(owner,
                connection, this);
    }

}
