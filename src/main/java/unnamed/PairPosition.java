package unnamed;

/**
 * Where a protocol pair stands in a protocol view.
 */
public final class PairPosition extends EnumBase {
    public static final PairPosition PRIMARY = new PairPosition("PRIMARY", 0);
    public static final PairPosition SECONDARY = new PairPosition("SECONDARY", 1);

    private PairPosition(String name, int ordinal) {
        super(name, ordinal);
    }
}
