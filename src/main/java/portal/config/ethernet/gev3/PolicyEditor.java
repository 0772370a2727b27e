/*
 * Adapts a policy editor to the popup editor context: each context method delegates to a
 * policy-named one. So the table name is the title, the data table is the selection publisher, and
 * the presets by type are the toolbar buttons map.
 */
package portal.config.ethernet.gev3;

import java.util.Map;

import portal.publishers.Publisher;

import unnamed.CellSelection;
import unnamed.EditContext;

/**
 * An editor of a policy: a popup editor context under the names of policies.
 */
interface PolicyEditor extends EditorContext
{
    String getTitle();

    Map getToolbarButtons();

    Publisher getSelectionPublisher();

    void setPolicy(Object policy);

    Object getDefaultPolicy();

    void setSelection(Object policy, EditContext context);

    default String getTableName()
    {
        return getTitle();
    }

    default Publisher getDataTable()
    {
        return getSelectionPublisher();
    }

    /**
     * The cell selection is passed on as the edit context of setSelection.
     */
    default void edit(Object item, CellSelection selection)
    {
        setSelection(item, selection);
    }

    default Object getDefaultItem()
    {
        return getDefaultPolicy();
    }

    default Map groupsByType()
    {
        return getToolbarButtons();
    }

    default void setItem(Object item)
    {
        setPolicy(item);
    }
}
