/*
 * Four tick spacings linked from fine to coarse. Each gives its length in milliseconds, tells
 * whether a clock time falls on one of its ticks, and formats that time as a label.
 */
package unnamed;

import java.awt.Color;
import java.util.Calendar;

/**
 * A spacing of time ticks, in minutes, with the coarser spacing to fall back to and the one drawn
 * over it.
 */
public final class TickLevel {
    /**
     * Static fields start in order, so HOUR must come before QUARTER and so on, or coarser and
     * overlay would be null. The alpha of each colour is in its top byte, and hour lines are the
     * most opaque.
     */
    static final TickLevel HOUR = new TickLevel(60, null, null, new Color(0x60000000, true));
    static final TickLevel QUARTER = new TickLevel(15, HOUR, HOUR, new Color(0x30000000, true));
    static final TickLevel FIVE_MINUTES = new TickLevel(5, QUARTER, HOUR, new Color(0x30000000, true));
    static final TickLevel MINUTE = new TickLevel(1, FIVE_MINUTES, HOUR, new Color(0x20000000, true));
    private final int minutes;
    private final TickLevel coarser;
    private final TickLevel overlay;
    private final Color color;

    private TickLevel(int minutes, TickLevel coarser, TickLevel overlay, Color color) {
        this.minutes = minutes;
        this.coarser = coarser;
        this.overlay = overlay;
        this.color = color;
    }

    final long millis() {
        // The long factor keeps the product in long: 15 minutes gives 900000.
        return minutes * 60000L;
    }

    final TickLevel coarser() {
        return coarser;
    }

    final TickLevel overlay() {
        return overlay;
    }

    final Color color() {
        return color;
    }

    final boolean matches(Calendar calendar) {
        // Minutes since midnight must divide evenly. 10:45 is 645, which fits QUARTER (645 % 15 =
        // 0) but not HOUR (645 % 60 = 45).
        return (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) % minutes == 0;
    }

    final String label(Calendar calendar) {
        // A zero-padded 24-hour label, for example "09:05".
        return String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }
}
