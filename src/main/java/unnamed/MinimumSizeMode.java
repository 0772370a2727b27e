/*
 * Size mode with code 2 that measures a component by its minimum size from getMinimumSize.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;

final class MinimumSizeMode extends SizeMode
{

    MinimumSizeMode(String s, int i)
    {
        super(s, 2);
    }

    public final Dimension measure(Component component)
    {
        return component.getMinimumSize();
    }
}
