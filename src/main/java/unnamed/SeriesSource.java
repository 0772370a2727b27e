/*
 * Holds the series key that a series is set to read from.
 */
package unnamed;

import wmt.common.components.SeriesKey;

public final class SeriesSource {
    final SeriesKey key;

    public SeriesSource(SeriesKey key) {
        this.key = key;
    }
}
