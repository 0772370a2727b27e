package unnamed;

import java.awt.GridBagLayout;

/**
 * Lays a panel out in grid cells.
 */
public class GridPanelLayout extends GridBagLayout {
}
