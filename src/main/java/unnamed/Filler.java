package unnamed;

import javax.swing.JPanel;

/**
 * An empty cell that takes the room left over.
 */
public class Filler extends JPanel {

    public Filler() {
        setOpaque(false);
    }
}
