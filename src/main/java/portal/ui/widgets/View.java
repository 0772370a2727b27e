package portal.ui.widgets;

import javax.swing.JComponent;

/** A view, shown as its component. */
public interface View {
    JComponent getComponent();
}
