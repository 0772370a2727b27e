package unnamed;

final class ValueUpdater
    implements Runnable
{
    private TrackedValue owner;
    private portal.publishers.ValuePublisher source;
    ValueUpdater(TrackedValue p, portal.publishers.ValuePublisher k) {
        this.owner = p;
        this.source = k;
    }
    
    /**
     * The first value is always taken. After that, lastValue changes only when ChangeFilter rates
     * the change as significant.
     */
    public final void run() {
        Object
        oldValue = this.owner.lastValue,
        newValue = this.source.getValue();
        // if previous value is null, let's just set the new value
        if(oldValue == null)
        {
            // A null lastValue means the next run again takes its value unconditionally.
            this.owner.lastValue = newValue;
            return;
        }
        
        // keep the new value only when the filter accepts the change
        if(
                ChangeFilter.isSignificantChange(
                    this.owner.filter,
                    oldValue,
                    newValue))
            this.owner.lastValue = newValue;
    }
    
}
