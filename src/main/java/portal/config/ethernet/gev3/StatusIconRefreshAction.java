/*
 * Sets the owner's remark label to an icon built for the REMARK policer action from the current
 * numeric value and enabled flag. This happens only while the owner's info binding is active.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Source;

import unnamed.Refresher;
import unnamed.NumericValue;

import syviza.definition.PolicerAction;

/**
 * Status icon refresh action.
 */
final class StatusIconRefreshAction implements Refresher
{
    private Source value;
    private Source enabled;
    private PolicerPanel owner;
    
    StatusIconRefreshAction(PolicerPanel owner, Source value, Source enabled)
    {
        this.owner = owner;
        this.value = value;
        this.enabled = enabled;
    }
    
    public final void refresh()
    {
        // The value source must hold a NumericValue and the enabled source a Boolean, because both
        // are cast directly.
        if (owner.infoBinding.isActive())
            owner.remarkLabel.setIcon(IconFactory.create(PolicerAction.REMARK,
                                                         ((NumericValue) value.get()).intValue(),
                                                         0.75,
                                                         ((Boolean) enabled.get()).booleanValue()));
    }
}
