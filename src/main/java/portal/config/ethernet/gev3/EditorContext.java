package portal.config.ethernet.gev3;

import portal.publishers.Publisher;
import portal.ui.widgets.ComponentProvider;

import unnamed.CellSelection;

/**
 * The editor that a CellPopupEditor shows in its popup: it edits one item at a time for the
 * selected cell, publishes the item it shows and offers the presets of each type.
 */
interface EditorContext extends GroupIndex, ComponentProvider
{
    String getTableName();

    Publisher getDataTable();

    void edit(Object item, CellSelection selection);

    Object getDefaultItem();

    void setItem(Object item);
}
