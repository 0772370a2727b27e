/*
 * Makes a GridBagConstraints from all its settings in one call, with no internal padding; the
 * given Insets object is used as it is.
 */
package wmt.common.gui.utilities;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public final class LayoutConstraints {

    private LayoutConstraints() {}

    public static GridBagConstraints create(int x, int y, int width, int height, double weightX, double weightY, int anchor, int fill, Insets insets) {
        return new GridBagConstraints(x, y, width, height, weightX, weightY, anchor, fill, insets, 0, 0);
    }
}
