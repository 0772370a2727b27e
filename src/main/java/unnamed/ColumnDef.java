package unnamed;

/**
 * A column of an option tree, with the code its cells stand for.
 */
public class ColumnDef {
    public static final ColumnDef KEY_COLUMN = new ColumnDef("KEY_COLUMN", 0);
    public static final ColumnDef VALUE_COLUMN = new ColumnDef("VALUE_COLUMN", 0);
    final String name;
    final int code;

    ColumnDef(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public final String toString() {
        return name;
    }
}
