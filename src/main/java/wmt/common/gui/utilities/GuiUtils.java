/*
 * Sets a background colour on a container and on every container nested in it; children that are
 * not containers are skipped and keep their own background.
 */
package wmt.common.gui.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

public final class GuiUtils {

    private GuiUtils() {}

    public static void setBackground(Container container, Color color) {
        container.setBackground(color);
        Component all[] = container.getComponents();
        for(int i = 0; i < all.length; i++) {
            if(all[i] instanceof Container)
                setBackground((Container) all[i], color);
        }
    }
}
