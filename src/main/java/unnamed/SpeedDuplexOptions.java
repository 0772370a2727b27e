/*
 * A fixed list of speed and duplex choices.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A set of speed and duplex choices.
 */
public final class SpeedDuplexOptions {
    /**
     * DEFAULT offers seven of the eight pairs, all but half duplex at 1000, in this order.
     */
    public static final SpeedDuplexOptions DEFAULT = new SpeedDuplexOptions(new Object[] { SpeedDuplex.AUTO, SpeedDuplex.AUTO_FULL,
        SpeedDuplex.FULL_1000, SpeedDuplex.FULL_100, SpeedDuplex.HALF_100, SpeedDuplex.FULL_10, SpeedDuplex.HALF_10 });

    private final List values;

    private SpeedDuplexOptions(Object values[]) {
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on the list
        // from getValues throws.
        this.values = Arrays.asList(values);
    }

    public final List getValues() {
        return values;
    }
}
