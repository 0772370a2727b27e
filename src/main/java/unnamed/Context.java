package unnamed;

/**
 * How a link-budget chart is drawn: the finest time ticks, the margin before the first tick
 * label, the compact mode and the direction it shows.
 */
public interface Context {
    TickLevel getStartTime();

    int getEndTime();

    boolean isCompactMode();

    LinkDirection getDirection();
}
