package unnamed;

/** The name of a time unit for a count of it: the plural for any count but one. */
final class DurationFormat {
    private DurationFormat() {}

    static String format(long count, String unit) {
        return count == 1 ? unit : unit + "s";
    }
}
