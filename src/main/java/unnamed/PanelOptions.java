/*
 * Panel settings seen as a Context. It keeps only the compact flag and the link direction. Start
 * time is always MINUTE and end time always 40.
 */
package unnamed;

public final class PanelOptions implements Context {
    private final boolean compact;
    private final LinkDirection direction;

    public PanelOptions(boolean compact, boolean legend, boolean labels, LinkDirection direction) {
        this.compact = compact;
        this.direction = direction;
    }

    public final TickLevel getStartTime() {
        return TickLevel.MINUTE;
    }

    public final int getEndTime() {
        return 40;
    }

    public final boolean isCompactMode() {
        return compact;
    }

    public final LinkDirection getDirection() {
        return direction;
    }
}
