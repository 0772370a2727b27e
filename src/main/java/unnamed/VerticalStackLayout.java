package unnamed;

import java.awt.GridBagLayout;

/**
 * Lays a panel out in grid cells, stacked from the top.
 */
public class VerticalStackLayout extends GridBagLayout {
}
