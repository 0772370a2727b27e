package unnamed;

import javax.swing.JPanel;

/** A panel that is told when it is shown (activated) and hidden (deactivated), and lays out again. */
public abstract class ActivatablePanel extends JPanel {

    public void onActivated() {
        revalidate();
    }

    public void onDeactivated() {
        revalidate();
    }
}
