/*
 * Reloads the owning connection panel with its last selection, and does nothing while
 * lastSelection is null.
 */
package unnamed;

final class ReloadAction implements PanelAction
{
    private ConnectionPanel owner;

    ReloadAction(ConnectionPanel owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        if (owner.lastSelection != null) {
            ConnectionPanel.reload(owner, owner.lastSelection);
        }
    }

}
