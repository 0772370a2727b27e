/*
 * Three fixed colour holders; the private constructor makes OK, ERROR and UNKNOWN the only
 * instances, so they can be compared with ==.
 */
package wmt.common.framework;

import java.awt.Color;

/** The colours of a status light. */
public final class StatusColor {
    public static final StatusColor OK = new StatusColor(new Color(0x29d377));
    public static final StatusColor ERROR = new StatusColor(Color.RED);
    public static final StatusColor UNKNOWN = new StatusColor(Color.GRAY);

    private final Color color;

    private StatusColor(Color color) {
        this.color = color;
    }

    public final Color getColor() {
        return color;
    }
}
