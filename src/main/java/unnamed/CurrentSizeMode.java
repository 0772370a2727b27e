/*
 * Size mode with code 1 that measures a component by its current size from getSize.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;

final class CurrentSizeMode extends SizeMode
{

    CurrentSizeMode(String s, int i)
    {
        super(s, 1);
    }

    public final Dimension measure(Component component)
    {
        return component.getSize();
    }
}
