package portal.publishers;

/**
 * Keys that every property table answers: LAYOUT is the RecordLayout of a row's whole numbers.
 */
public final class CommonKeys {
    public static final PropertyKey LAYOUT = new LocalPropertyKey(false);

    private CommonKeys() {
    }
}
