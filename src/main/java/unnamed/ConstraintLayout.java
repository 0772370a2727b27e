package unnamed;

import java.awt.GridBagLayout;

/**
 * Lays out a panel's cells by the grid constraints they are added with.
 */
public class ConstraintLayout extends GridBagLayout {
}
