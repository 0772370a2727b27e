/*
 * Offers two EnumValue constants that also implement PolicerCommand, BLIND with code 0 and AWARE
 * with code 1. A Descriptor is included whose factory builds a new ColorMode for each name and
 * code.
 */
package syviza.definition;

import unnamed.Descriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

/**
 * Whether a policer looks at the colour a frame already carries.
 */
public final class ColorMode extends EnumValue implements PolicerCommand
{
    public static final ColorMode BLIND = new ColorMode("Color Blind", 0);
    public static final ColorMode AWARE = new ColorMode("Color Aware", 1);
    public static final Descriptor descriptor = new Descriptor("ColorMode", ColorMode.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new ColorMode(name, code);
        }
    });

    ColorMode(String name, int code)
    {
        super(name, code);
    }
}
