/*
 * A plain GridBagLayout under another name that adds no behaviour.
 */
package unnamed;

import java.awt.GridBagLayout;

public class GridCellLayout extends GridBagLayout {
}
