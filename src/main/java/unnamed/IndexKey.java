package unnamed;

/**
 * The index of the instance that a query asks for.
 */
public final class IndexKey {
    final int index;

    public IndexKey(int index) {
        this.index = index;
    }
}
