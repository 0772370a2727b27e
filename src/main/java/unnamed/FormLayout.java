package unnamed;

import java.awt.GridBagLayout;

/**
 * Lays a form out in grid cells.
 */
public class FormLayout extends GridBagLayout {
}
