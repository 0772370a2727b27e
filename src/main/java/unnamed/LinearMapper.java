package unnamed;

/**
 * Places a value in a band of the given height, from its bottom (min) to its top (max).
 */
public class LinearMapper {

    int map(double value, double min, double max, int height) {
        return (int) Math.round((max - value) / (max - min) * (height - 1));
    }
}
