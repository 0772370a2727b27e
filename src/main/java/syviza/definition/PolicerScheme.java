/*
 * Enumeration-style type for two policer schemes, single-rate and two-rate three-color markers at
 * indexes 0 and 1, with a Descriptor holding its name, its Class and a mapper.
 */
package syviza.definition;

import unnamed.Descriptor;
import unnamed.EnumValue;

public final class PolicerScheme extends EnumValue {
    public static final PolicerScheme SINGLE_RATE_THREE_COLOR_MARKER  = new PolicerScheme("sinlge-rate-three-color-marker", 0);
    public static final PolicerScheme TWO_RATE_THREE_COLOR_MARKER     = new PolicerScheme("two-rate-three-color-marker", 1);
    public static final Descriptor    descriptor                      = new Descriptor("PolicerScheme", _Class(), new PolicerSchemeMapper());
    private static      Class         enumType;

    PolicerScheme(final String name,
                  final int index) {
        super(name, index);
    }

    /**
     * Returns PolicerScheme.class, computing it once through an empty array's component type and
     * caching it in enumType for later calls.
     */
    private final static Class _Class() {
        final Class enumType;

        if (PolicerScheme.enumType == null)
        {
            enumType = (new PolicerScheme[0]).getClass().getComponentType();
            PolicerScheme.enumType = enumType;
            return enumType;
        }
        return PolicerScheme.enumType;
    }
}
