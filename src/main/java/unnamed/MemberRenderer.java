/*
 * Renders a collection cell as its members joined by commas with no spaces, using a Config's short
 * name and String.valueOf for anything else; other values render as usual.
 */
package unnamed;

import java.awt.Component;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a set of members as their short names, joined by commas.
 */
public class MemberRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focused) {
        StringBuffer text = new StringBuffer();
        // The iterator is null for a value that is not a collection, so the loop is skipped.
        for(Iterator i = value instanceof Collection ? ((Collection) value).iterator() : null; i != null && i.hasNext();) {
            Object member = i.next();
            // Members a and b give "a,b"; an empty collection gives an empty cell.
            text.append(text.length() > 0 ? "," : "").append(member instanceof Config ? ((Config) member).shortName() : String.valueOf(member));
        }
        return super.getListCellRendererComponent(list, value instanceof Collection ? text.toString() : value, index, selected, focused);
    }
}
