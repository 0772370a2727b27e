/*
 * Supplies the policer command and action icons. Both overloads ignore every argument but the
 * scale and return an empty, fully transparent square image.
 */
package portal.config.ethernet.gev3;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import syviza.definition.PolicerAction;
import syviza.definition.PolicerCommand;

/**
 * The icons of the policer settings: blank placeholders of the scaled size.
 */
final class IconFactory
{
    static Icon create(PolicerCommand command, double scale, boolean selected, boolean enabled, boolean small)
    {
        return blank(scale);
    }

    static Icon create(PolicerAction action, int count, double scale, boolean enabled)
    {
        return blank(scale);
    }

    private static Icon blank(double scale)
    {
        // The side is 16 pixels times the scale, rounded, so a scale of 1.5 gives 24.
        int size = (int) Math.round(16 * scale);
        return new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
    }
}
