package unnamed;

import javax.swing.JToolTip;

/**
 * The program's tool tip.
 */
public class CustomToolTip extends JToolTip {
}
