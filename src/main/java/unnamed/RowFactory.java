package unnamed;

/** Makes views of rows from the values of its columns. */
public interface RowFactory {
}
