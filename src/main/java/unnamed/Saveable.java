package unnamed;

/**
 * A value that is saved in the preferences.
 */
public interface Saveable extends RowData {
}
