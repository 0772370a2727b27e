package unnamed;

import javax.swing.JPanel;

/**
 * A page of settings, bound to the connection it is updated with.
 */
public interface ConfigPage {

    JPanel getPanel();

    void update(Connection connection);
}
