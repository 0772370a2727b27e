/*
 * Enum-like base class whose four constants measure a component's Dimension, each through its own
 * subclass; their ordinals 0 to 3 follow declaration order.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Which of a component's sizes to measure it by.
 */
public abstract class SizeMode extends EnumBase {
    public static final SizeMode PREFERRED = new PreferredSizeMode("PREFERRED", 0);
    public static final SizeMode CURRENT = new CurrentSizeMode("CURRENT", 1);
    public static final SizeMode MINIMUM = new MinimumSizeMode("MINIMUM", 2);
    public static final SizeMode MAXIMUM = new MaximumSizeMode("MAXIMUM", 3);

    protected SizeMode(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Each constant's subclass decides which Dimension this returns.
     */
    public abstract Dimension measure(Component component);
}
