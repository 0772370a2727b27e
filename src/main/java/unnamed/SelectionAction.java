/*
 * Shows the owner's connection options in detailed or summary form according to its view mode.
 * When the options are missing or unknown, it sets the status text to a question mark instead.
 */
package unnamed;

import portal.config.circuits.ConnectionOptions;

final class SelectionAction implements PanelAction
{
    private ConnectionPanel owner;

    SelectionAction(ConnectionPanel owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        // hasValue is checked before get is called.
        if (owner.optionsValue.hasValue() && !((ConnectionOptions) owner.optionsValue.get()).isUnknown()) {
            ConnectionOptions options = (ConnectionOptions) owner.optionsValue.get();
            if (owner.viewMode.isDetailed())
                ConnectionPanel.showDetailed(owner, options);
            else
                ConnectionPanel.showSummary(owner, options);
        } else
        {
            owner.statusText.setText("?");
        }
    }
}
