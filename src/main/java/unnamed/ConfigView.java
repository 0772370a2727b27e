/*
 * A panel base that records whether it is active.
 */
package unnamed;

import javax.swing.JPanel;

public abstract class ConfigView extends JPanel {
    boolean active;

    protected void setActive(boolean active) {
        this.active = active;
    }
}
