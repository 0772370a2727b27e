/*
 * Forwards every tree selection change to the panel's static treeSelectionChanged hook, without
 * looking at the event itself.
 */
package unnamed;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

final class TreeSelectionForwarder implements TreeSelectionListener
{
    private PlaceLayoutPanel target;

    TreeSelectionForwarder(PlaceLayoutPanel placelayoutpanel)
    {
        target = placelayoutpanel;
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        PlaceLayoutPanel.treeSelectionChanged(target);
    }
}
