package unnamed;

/**
 * Places a value in a band as LinearMapper does, keeping a value outside the range at its edge.
 */
public final class RangeMapper extends LinearMapper {

    final int map(double value, double min, double max, int height) {
        return super.map(Math.max(min, Math.min(max, value)), min, max, height);
    }
}
