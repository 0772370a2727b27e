package unnamed;

import java.awt.GridBagLayout;

/**
 * Lays out a panel's cells by their grid constraints.
 */
public class GridBagPanelLayout extends GridBagLayout {
}
