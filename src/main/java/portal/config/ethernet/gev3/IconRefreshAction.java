package portal.config.ethernet.gev3;

import portal.publishers.Source;

import unnamed.Refresher;

import syviza.definition.PolicerCommand;

/**
 * A refresher that sets the icon on the policer panel's info label from a
 * command and an enabled flag, while the binding is active.
 */
final class IconRefreshAction implements Refresher
{
    private Source icon;
    private Source enabled;
    private PolicerPanel owner;
    
    IconRefreshAction(PolicerPanel owner, Source icon, Source enabled)
    {
        this.owner = owner;
        this.icon = icon;
        this.enabled = enabled;
    }
    
    public final void refresh()
    {
        // While the red command binding is inactive the icon is left as it was. The icon is drawn
        // at 0.75 scale, and enabled must hold a Boolean.
        if (owner.redCommandBinding.isActive())
            owner.infoLabel.setIcon(IconFactory.create((PolicerCommand) icon.get(),
                                                       0.75, false,
                                                       ((Boolean) enabled.get()).booleanValue(),
                                                       false));
    }
}
