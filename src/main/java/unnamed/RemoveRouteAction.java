/*
 * Button handler that reads the selected route string from the panel's model. It removes that
 * route from the route store under the panel's key and from the model, then updates the panel.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RemoveRouteAction implements ActionListener
{

    RemoveRouteAction(RouteListPanel listPanel)
    {
        panel = listPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        String removeRoute = (String)panel.routeModel.getSelectedItem();
        panel.routeStore.remove(panel.routeKey, removeRoute);
        panel.routeModel.removeElement(removeRoute);
        panel.update();
    }

    private RouteListPanel panel;
}
