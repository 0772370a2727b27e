package portal.config.ethernet.gev3;

import java.awt.Component;
import java.util.Iterator;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import unnamed.PolicyStore;

/**
 * Shows a policer by the name it is stored or preset under, else as its settings.
 */
final class PolicySelection extends DefaultListCellRenderer
{
    private final PolicyStore store;
    /** The preset policers; they never change, so they are built once rather than at each paint. */
    private final Map predefined = PolicerConfig.createPredefined();

    PolicySelection(PolicyStore store)
    {
        this.store = store;
    }

    public final Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus)
    {
        Object name = nameOf(store.getItems(), value);
        for(Iterator i = predefined.values().iterator(); i.hasNext() && name == null;)
            name = nameOf((Map) i.next(), value);
        return super.getListCellRendererComponent(list, name == null ? value : name, index, selected, focus);
    }

    private static Object nameOf(Map items, Object value)
    {
        for(Iterator i = items.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry item = (Map.Entry) i.next();
            if(item.getValue().equals(value))
                return item.getKey();
        }
        return null;
    }
}
