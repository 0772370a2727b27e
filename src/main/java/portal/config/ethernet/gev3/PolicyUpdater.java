package portal.config.ethernet.gev3;

import portal.publishers.Task;

/**
 * Shows a policy in the scheduling editor: the editor's selection, its queue rows and its bars.
 */
final class PolicyUpdater implements Task
{
    private final PortChannelPanel owner;
    private final SchedulingPolicy policy;

    PolicyUpdater(PortChannelPanel owner, SchedulingPolicy policy)
    {
        this.owner = owner;
        this.policy = policy;
    }

    /**
     * The selection is empty while the rows are written, so that no half-written table is taken
     * for an edit.
     */
    public final void run()
    {
        owner.selection.setValue(null);
        policy.writeTo(owner.publisher);
        owner.selection.setValue(policy);
        owner.updateChannelGroups(policy);
    }
}
