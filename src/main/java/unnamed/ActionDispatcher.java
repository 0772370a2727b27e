/*
 * Calls its listeners in registration order for each fired event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

final class ActionDispatcher {
    private final List listeners = new ArrayList();

    final void addActionListener(ActionListener listener) {
        listeners.add(listener);
    }

    final void fire(ActionEvent event) {
        // A listener added twice runs twice, and one added during firing also runs, since the size
        // is read again on each pass.
        for(int i = 0; i < listeners.size(); i++)
            ((ActionListener) listeners.get(i)).actionPerformed(event);
    }
}
