package portal.ui.widgets;

import javax.swing.JComponent;

/**
 * Something that shows itself as a component.
 */
public interface ComponentProvider {

    JComponent getComponent();
}
