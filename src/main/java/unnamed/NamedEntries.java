package unnamed;

/**
 * entries and names are parallel arrays: names[i] labels entries[i]. Both are kept as passed in.
 */
public final class NamedEntries
{
    private final boolean
    enabled;
    private final Field[]
    entries;
    private final String[]
    names;

    public NamedEntries(
            boolean enabledStatus,
            Field[] entries,
            String[] names)
    {
        // This is checked only when assertions are enabled. Otherwise mismatched lengths surface
        // later as index errors.
        assert entries.length == names.length;
        this.enabled = enabledStatus;
        this.entries = entries;
        this.names = names;
    }
   
    // getter for enabled field above
    public final boolean isEnabled() {
        return this.enabled;
    }
    
    // number of entries
    public final int getEntryCount() {
        return this.entries.length;
    }
    
    // indexed get from the entries array
    public final Field getEntry(int count) {
        return this.entries[count];
    }
    
    // indexed get from the names array
    public final String getName(int index) {
        return this.names[index];
    }
    
}
