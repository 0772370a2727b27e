/*
 * Keeps a flat list of decorations and paints them in paintComponent, which Swing runs before
 * painting children, so they show behind the components. A StyledRow fills the union of its cells'
 * bounds with its style color at the style's alpha and can outline it; a ConnectorLine joins the
 * centers of two components. Only components whose parent is this panel count.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A panel of components laid out as a table, with its rows drawn behind them: styled rows fill
 * the room of their cells, connector lines join two components.
 */
public class RowTable extends JPanel implements FilterTable {
    private final List rows = new ArrayList();

    public RowTable(LayoutManager layout) {
        super(layout);
    }

    public final void clearRows() {
        rows.clear();
        repaint();
    }

    /**
     * Appends rather than replaces, so call clearRows first to swap sets. Nested lists are
     * flattened and nulls skipped: [a, [b, null], c] adds a, b and c.
     */
    public final void setRows(List rows) {
        for(Iterator i = rows.iterator(); i.hasNext();) {
            Object row = i.next();
            if(row instanceof List)
                setRows((List) row);
            else if(row != null)
                this.rows.add(row);
        }
        repaint();
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Draws on a copy so color and stroke changes don't reach the graphics passed in; the copy
        // is disposed at the end.
        Graphics2D g2 = (Graphics2D) g.create();
        for(Iterator i = rows.iterator(); i.hasNext();) {
            Object row = i.next();
            if(row instanceof StyledRow) {
                StyledRow styled = (StyledRow) row;
                Rectangle area = null;
                for(Iterator c = styled.cells.iterator(); c.hasNext();) {
                    JComponent cell = (JComponent) c.next();
                    if(cell != null && cell.getParent() == this)
                        area = area == null ? cell.getBounds() : area.union(cell.getBounds());
                }
                // No cell of this row is in the panel, so nothing is drawn for it.
                if(area == null)
                    continue;
                Color color = styled.style.color;
                // The style's alpha replaces the color's own alpha.
                g2.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), styled.style.alpha));
                g2.fillRect(area.x, area.y, area.width, area.height);
                if(styled.style.border != null) {
                    g2.setColor(styled.style.border);
                    g2.drawRect(area.x, area.y, area.width, area.height);
                }
            } else if(row instanceof ConnectorLine) {
                ConnectorLine line = (ConnectorLine) row;
                if(line.first.getParent() != this || line.second.getParent() != this)
                    continue;
                Rectangle a = line.first.getBounds(), b = line.second.getBounds();
                g2.setColor(line.style.color);
                g2.setStroke(new BasicStroke(line.style.width));
                g2.drawLine((int) a.getCenterX(), (int) a.getCenterY(), (int) b.getCenterX(), (int) b.getCenterY());
            }
        }
        g2.dispose();
    }
}
