/*
 * Button handler that empties the view's history and then refreshes the view, so the cleared state
 * shows at once.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearAction implements ActionListener
{

    ClearAction(RouteMonitorView view)
    {
        owner = view;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        owner.history.clear();
        owner.refresh();
    }

    private RouteMonitorView owner;
}
