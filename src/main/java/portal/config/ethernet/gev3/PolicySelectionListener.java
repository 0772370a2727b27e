package portal.config.ethernet.gev3;

import unnamed.EditContext;
import unnamed.UpdateListener;

/**
 * Follows the queue rows of the scheduling editor: the bars show their policy, and a policy that
 * the rows have been edited into becomes the selection and goes to the edited cell.
 */
final class PolicySelectionListener implements UpdateListener
{
    private final PortChannelPanel owner;
    private final EditContext context;

    PolicySelectionListener(PortChannelPanel owner, EditContext context)
    {
        this.owner = owner;
        this.context = context;
    }

    public final void update()
    {
        if(!owner.selection.hasValue())
            return;
        SchedulingPolicy policy = (SchedulingPolicy) SchedulingPolicy.FACTORY.decode(owner.publisher);
        owner.updateChannelGroups(policy);
        if(!policy.equals(owner.selection.getValue()))
        {
            owner.selection.setValue(policy);
            context.set(policy);
        }
    }
}
