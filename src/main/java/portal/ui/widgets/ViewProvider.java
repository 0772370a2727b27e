/*
 * Supplies the Swing component that displays an object.
 */
package portal.ui.widgets;

import javax.swing.JComponent;

public interface ViewProvider {
    JComponent getView();
}
