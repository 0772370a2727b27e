/*
 * Supplies the Swing component that displays it.
 */
package unnamed;

import javax.swing.JComponent;

public interface View {
    JComponent getComponent();
}
