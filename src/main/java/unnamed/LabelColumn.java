/*
 * A read-only column titled from a message key, which draws its cells with one renderer kept for
 * the column.
 */
package unnamed;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class LabelColumn extends Column {
    private final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

    public LabelColumn(MessageKey title, Object key) {
        super(title.format(), key);
    }

    public LabelColumn(MessageKey title, Object key, int alignment) {
        this(title, key);
        // The alignment is set on that single renderer, so it applies to every cell of the column.
        renderer.setHorizontalAlignment(alignment);
    }

    protected boolean isEditable() {
        return false;
    }

    protected TableCellRenderer getRenderer() {
        return renderer;
    }
}
