package unnamed;

/**
 * Rates a change of a value: a number must move by the threshold at least, any other value must
 * differ.
 */
final class ChangeFilter {
    private final double threshold;

    ChangeFilter(double threshold) {
        this.threshold = threshold;
    }

    static boolean isSignificantChange(ChangeFilter filter, Object oldValue, Object newValue) {
        if(oldValue instanceof Number && newValue instanceof Number)
            return Math.abs(((Number) newValue).doubleValue() - ((Number) oldValue).doubleValue()) >= filter.threshold;
        return !Objects.equal(oldValue, newValue);
    }
}
