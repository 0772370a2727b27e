/*
 * Sets all GridBagConstraints fields at once by handing each argument, in order, to the superclass
 * constructor.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class GridPanelConstraints extends GridBagConstraints {

    public GridPanelConstraints(int x, int y, int width, int height, double weightX, double weightY, int anchor, int fill, Insets insets, int padX, int padY) {
        super(x, y, width, height, weightX, weightY, anchor, fill, insets, padX, padY);
    }
}
