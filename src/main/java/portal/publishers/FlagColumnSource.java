package portal.publishers;

/**
 * The key of a flag column that a table mapper works out.
 */
public final class FlagColumnSource implements ColumnSource {

    public FlagColumnSource(boolean flag) {
    }
}
