/*
 * On refresh, reads the owner's current source and shows that entry in the owning detail panel; a
 * null value leaves the panel unchanged.
 */
package unnamed;

/** package-private */ final class EntryRefreshListener implements RefreshListener {
    private DetailPanel owner;
    
    EntryRefreshListener(DetailPanel owner) {
        this.owner = owner;
    }
    
    public final void refresh() {
        Entry currentValue = (Entry) owner.currentSource.getValue();
        if (currentValue != null) DetailPanel.showEntry(owner, currentValue);
    }
}
