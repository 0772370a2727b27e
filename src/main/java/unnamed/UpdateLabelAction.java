/*
 * Refreshes the owner's service state and the details panel title from the current connection
 * options and from the circuit name map held in a published value.
 */
package unnamed;

import javax.swing.JPanel;

import portal.config.circuits.CircuitNameMap;
import portal.config.circuits.ConnectionOptions;
import portal.publishers.PublishedValue;
import wmt.common.framework.ServiceState;
import wmt.common.gui.utilities.PanelTitles;

final class UpdateLabelAction implements PanelAction
{
    private PublishedValue selection;
    private ConnectionPanel owner;

    UpdateLabelAction(ConnectionPanel owner,
                      PublishedValue value)
    {
        this.owner = owner;
        selection = value;
    }

    public void run()
    {
        // With no options value nothing changes, neither the state nor the title.
        if (owner.optionsValue.hasValue())
        {
            ServiceState svcstate = ConnectionPanel.stateFor(owner,
                    (ConnectionOptions) owner.optionsValue.get());
            owner.setState(svcstate.getState());
            JPanel panel = owner.detailsPanel;
            CircuitNameMap circuitnamemap = (CircuitNameMap) selection.get();
            ConnectionOptions options = (ConnectionOptions) owner.optionsValue.get();
            ServiceState serviceState = svcstate;
            CircuitNameMap circuitNameMap = circuitnamemap;
            StringBuffer stringbuffer = new StringBuffer();
            // The title is the circuit's name, then ": " and the state description when both are
            // non-empty; e.g. name A and description down give A: down, while an empty name gives
            // just down.
            if (circuitnamemap != null && options != null)
            {
                stringbuffer.append(circuitNameMap
                        .getName(options.getName()));
                if (!StringChecks.isEmpty(serviceState.getDescription()))
                {
                    String s = stringbuffer.toString();
                    if (!StringChecks.isEmpty(s))
                        stringbuffer.append(": ");
                    stringbuffer.append(serviceState.getDescription());
                }
            }
            String title = stringbuffer.toString();
            // An empty title, as when the name map or the options are null, is passed on as null.
            if (StringChecks.isEmpty(title))
                title = null;
            PanelTitles.setTitle(panel, title);
            return;
        } else
        {
            return;
        }
    }
}
