/*
 * On an action event, rewrites both the source state and the row state of an ActionPanel from the
 * same primary state, in two steps. Groups that contain every element of the primary state are
 * dropped first, and ListOps.difference then removes the primary state from what remains. The
 * primary state is read again for each step and is itself left unchanged.
 */
package portal.config.ethernet.gev3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ListOps;
import unnamed.Lists;

/**
 * Listener that removes the primary state from the source and row states of
 * the action panel, first dropping the groups that contain all of it.
 */
final class DifferenceListener implements ActionListener
{
    private ActionPanel panel;
    
    DifferenceListener(ActionPanel panel)
    {
        this.panel = panel;
    }
    
    public final void actionPerformed(ActionEvent e)
    {
        panel.sourceState.set(
            ListOps.difference(
                excludeLists((List) panel.sourceState.get(),
                             (List) panel.primaryState.get()),
                (List) panel.primaryState.get()));
        panel.rowState.set(
            ListOps.difference(
                excludeLists((List) panel.rowState.get(),
                             (List) panel.primaryState.get()),
                (List) panel.primaryState.get()));
    }
    
    /**
     * Keeps, in their original order, the entries of list (each taken as a list) that do not
     * contain all of exclude. For example, list [[1,2,3],[4]] with exclude [1,2] gives [[4]].
     */
    private static List excludeLists(List list, List exclude)
    {
        List excludeSet = Lists.copyOf(exclude);
        List newList = new ArrayList();
        
        for (Iterator i = list.iterator(); i.hasNext();)
        {
            List value = (List) i.next();
            
            if (!Lists.containsAll(value, excludeSet))
                newList.add(value);
        }
        
        return newList;
    }
}
