/*
 * A GridBagLayout subtype that adds no behaviour of its own.
 */
package unnamed;

import java.awt.GridBagLayout;

public class PanelLayout extends GridBagLayout {
}
