package unnamed;

/**
 * What a table cell shows where its row holds no value.
 */
public final class EmptyCell {
    public static final EmptyCell VALUE = new EmptyCell();

    private EmptyCell() {}

    public final String toString() {
        return "";
    }
}
