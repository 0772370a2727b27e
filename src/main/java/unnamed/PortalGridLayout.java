package unnamed;

import java.awt.GridBagLayout;

/** Lays out a portal panel's cells by their grid constraints. */
public class PortalGridLayout extends GridBagLayout {
}
