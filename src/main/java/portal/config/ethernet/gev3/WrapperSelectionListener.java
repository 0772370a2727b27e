package portal.config.ethernet.gev3;

import unnamed.UpdateListener;

/**
 * Redraws the selector when the wrapper type changes.
 */
final class WrapperSelectionListener implements UpdateListener
{
    private final TableEditorPanel owner;

    WrapperSelectionListener(TableEditorPanel owner)
    {
        this.owner = owner;
    }

    public final void update()
    {
        owner.table.getComponent().repaint();
    }
}
