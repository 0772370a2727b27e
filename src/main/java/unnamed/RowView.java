package unnamed;

/** What a row factory makes of a row. */
public interface RowView {
}
