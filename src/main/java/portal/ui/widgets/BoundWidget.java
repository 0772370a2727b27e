package portal.ui.widgets;

import javax.swing.JComponent;

import unnamed.Connection;

/** A widget that shows what it is bound to on a connection. */
public interface BoundWidget {

    JComponent getComponent();

    void bind(Connection connection);
}
