package unnamed;

import java.awt.GridBagLayout;

/**
 * Lays a dialog out in grid cells.
 */
public class PortalGridBagLayout extends GridBagLayout {
}
