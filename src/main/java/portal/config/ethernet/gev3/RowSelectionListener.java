package portal.config.ethernet.gev3;

import unnamed.UpdateListener;

/**
 * Shows the name of the preset that the rows hold in the search field, unless it is the table's
 * own name.
 */
final class RowSelectionListener implements UpdateListener
{
    private final TableEditorPanel owner;

    RowSelectionListener(TableEditorPanel owner)
    {
        this.owner = owner;
    }

    public final void update()
    {
        Object name = owner.rowPublisher.getValue();
        if(name != null && !name.equals(owner.tableName))
            owner.textHolder.setText((String) name);
    }
}
