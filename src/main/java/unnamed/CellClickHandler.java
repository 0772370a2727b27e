package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import portal.publishers.Condition;

/**
 * Passes the clicks of a table's cells on to its listeners, except while its condition for
 * being disabled is met.
 */
public final class CellClickHandler extends MouseAdapter {
    private final Condition disabled;
    private final List listeners = new ArrayList();

    public CellClickHandler(Condition disabled) {
        this.disabled = disabled;
    }

    public final void addListener(CellClickListener listener) {
        listeners.add(listener);
    }

    public final void mouseClicked(MouseEvent e) {
        JTable table = (JTable) e.getSource();
        int row = table.rowAtPoint(e.getPoint());
        int column = table.columnAtPoint(e.getPoint());
        if(row < 0 || column < 0 || disabled.isMet())
            return;
        for(int i = 0; i < listeners.size(); i++)
            ((CellClickListener) listeners.get(i)).cellClicked(new CellEvent(row, column));
    }
}
