package portal.config.ethernet.gev3;

import java.awt.Color;

/**
 * The colours of the traffic that a policer marks.
 */
final class PolicerColors
{
    static final Color GREEN = new Color(0x00a000);
    static final Color YELLOW = new Color(0xe0c000);
    static final Color RED = new Color(0xd00000);

    private PolicerColors()
    {
    }
}
