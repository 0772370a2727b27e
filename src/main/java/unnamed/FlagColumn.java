package unnamed;

/**
 * Shows a flag of the row, not to be edited.
 */
final class FlagColumn extends IndicatorColumn {

    FlagColumn(String title, Object key, byte style) {
        super(title, key);
    }
}
