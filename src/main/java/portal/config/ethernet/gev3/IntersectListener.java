/*
 * On an action event, replaces both the source state and the row state of an ActionPanel with
 * their intersection with the secondary state. The secondary state is read afresh for each step
 * and is left unchanged.
 */
package portal.config.ethernet.gev3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import unnamed.ListOps;

/**
 * Intersects the source and row states of the action panel with its
 * secondary state.
 */
final class IntersectListener implements ActionListener
{
    private ActionPanel panel;
    
    IntersectListener(ActionPanel panel)
    {
        this.panel = panel;
    }
    
    public final void actionPerformed(ActionEvent e)
    {
        panel.sourceState.set(ListOps.intersect((List) panel.sourceState.get(),
                                                (List) panel.secondaryState.get()));
        panel.rowState.set(ListOps.intersect((List) panel.rowState.get(),
                                             (List) panel.secondaryState.get()));
    }
}
