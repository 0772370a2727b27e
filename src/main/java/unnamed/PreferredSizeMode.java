package unnamed;

import java.awt.Component;
import java.awt.Dimension;

final class PreferredSizeMode extends SizeMode
{

    PreferredSizeMode(String s, int i)
    {
        super(s, 0);
    }

    /**
     * Measures the component by its preferred size as reported by AWT.
     */
    public final Dimension measure(Component component)
    {
        return component.getPreferredSize();
    }
}
