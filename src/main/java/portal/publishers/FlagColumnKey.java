package portal.publishers;

/** The key of a column that a table adds; each key is a column of its own. */
public final class FlagColumnKey implements ColumnKey {
    private final boolean flag;

    public FlagColumnKey(boolean flag) {
        this.flag = flag;
    }
}
