/*
 * Fills every GridBagConstraints field in one call, passing the arguments through unchanged in the
 * superclass constructor's order.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class GridCell extends GridBagConstraints {

    public GridCell(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty,
            int anchor, int fill, Insets insets, int ipadx, int ipady) {
        super(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, insets, ipadx, ipady);
    }
}
