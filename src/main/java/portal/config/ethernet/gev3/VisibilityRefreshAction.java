/*
 * Updates the primary and secondary buttons of an ActionPanel from its updater and state lists.
 * When the updater is unavailable, both buttons are hidden and the early return leaves their texts
 * as they were. Otherwise each button is visible only when its state list is nonempty, and its
 * text is formatted from that same list.
 */
package portal.config.ethernet.gev3;

import java.util.List;

import unnamed.Messages;
import unnamed.Refresher;

/**
 * Refresh action that sets the visibility and texts of the two buttons of
 * the action panel.
 */
final class VisibilityRefreshAction implements Refresher
{
    private ActionPanel panel;
    
    VisibilityRefreshAction(ActionPanel panel)
    {
        this.panel = panel;
    }
    
    public final void refresh()
    {
        if (!panel.updater.isAvailable())
        {
            panel.primaryButton.setVisible(false);
            panel.secondaryButton.setVisible(false);
            return;
        }
        
        panel.primaryButton.setVisible(
                !((List) panel.primaryState.get()).isEmpty());
        panel.primaryButton.setText(
                Messages.PRIMARY_BUTTON_TEXT.get(
                    ActionPanel.formatTagLists(panel, (List) panel.primaryState.get())));
        panel.secondaryButton.setVisible(
                !((List) panel.secondaryState.get()).isEmpty());
        panel.secondaryButton.setText(
                Messages.SECONDARY_BUTTON_TEXT.get(
                    ActionPanel.formatTagLists(panel, (List) panel.secondaryState.get())));
    }
}
