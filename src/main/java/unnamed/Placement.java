package unnamed;

/** Where a component goes among the others: at the front (0) or at the end (1). */
final class Placement extends NamedValue {
    static final Placement FRONT = new Placement("FRONT", 0);
    static final Placement END = new Placement("END", 1);

    private Placement(String name, int code) {
        super(name, code);
    }

    static Placement of(int code) {
        return code == 0 ? FRONT : END;
    }
}
