package unnamed;

/**
 * The order of a table's rows, and the style that its rows are drawn in.
 */
public class SortKey extends Style {
}
