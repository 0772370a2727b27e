package portal.ui.widgets;

import unnamed.Connection;

/**
 * A part of a screen that shows what a connection gives it, again on each update.
 */
public interface ConnectionWidget extends ComponentProvider {

    void update(Connection connection);
}
