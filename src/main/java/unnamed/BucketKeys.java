package unnamed;

/**
 * The keys of index buckets, in index order.
 */
public final class BucketKeys {
    private BucketKeys() {}

    public static Integer of(int index) {
        return IntBoxing.box(index);
    }
}
