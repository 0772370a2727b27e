package portal.ui.widgets;

import javax.swing.JComponent;

/**
 * A part of a view, shown as its component.
 */
public interface Widget {
    JComponent getComponent();
}
