/*
 * Size mode with code 3 that measures a component by its maximum size from getMaximumSize.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;

final class MaximumSizeMode extends SizeMode
{

    MaximumSizeMode(String s, int i)
    {
        super(s, 3);
    }

    public final Dimension measure(Component component)
    {
        return component.getMaximumSize();
    }
}
