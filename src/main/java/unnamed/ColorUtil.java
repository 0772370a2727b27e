package unnamed;

import java.awt.Color;

/**
 * Lighter and see-through forms of colours.
 */
public final class ColorUtil {

    private ColorUtil() {}

    /**
     * The colour moved towards white by the given share, 0 to 1.
     */
    public static Color blend(Color color, double share) {
        return new Color(mix(color.getRed(), share), mix(color.getGreen(), share), mix(color.getBlue(), share));
    }

    private static int mix(int part, double share) {
        return (int) Math.round(part + (255 - part) * share);
    }

    /**
     * The colour with the given opacity, 0 to 1.
     */
    public static Color translucent(Color color, double opacity) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), (int) Math.round(255 * opacity));
    }
}
