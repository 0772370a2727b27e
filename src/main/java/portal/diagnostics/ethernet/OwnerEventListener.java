package portal.diagnostics.ethernet;

import unnamed.ChangeHandler;

/** Re-applies the owner's filter on every event. */
final class OwnerEventListener implements ChangeHandler {
    private FilterPanel owner;

    OwnerEventListener(FilterPanel owner) {
        this.owner = owner;
    }
    
    /**
     * Every event re-filters; the event itself is not inspected.
     */
    public final void run() {
        owner.applyFilter();
    }
}
