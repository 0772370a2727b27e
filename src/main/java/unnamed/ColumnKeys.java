package unnamed;

/** The titles of the port table's columns. */
public final class ColumnKeys {
    public static final String CONFIG = "CONFIG", STATUS = "STATUS", DETAIL = "DETAIL";

    private ColumnKeys() {}
}
