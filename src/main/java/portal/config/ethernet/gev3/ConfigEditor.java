/*
 * Adapts a setting editor to the popup editor context: each context method delegates to a
 * setting-named one. So the table name is the setting's name, the data table is its value
 * publisher, and the presets by type are its predefined values.
 */
package portal.config.ethernet.gev3;

import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.Value;

import unnamed.CellSelection;
import unnamed.EditContext;

/**
 * An editor of a setting: a popup editor context under the names of settings.
 */
interface ConfigEditor extends EditorContext
{
    String getName();

    Value getPublisher();

    Map getPredefinedValues();

    void setValue(Object value);

    Object getDefaultValue();

    void bind(Object value, EditContext context);

    default String getTableName()
    {
        return getName();
    }

    default Publisher getDataTable()
    {
        return getPublisher();
    }

    /**
     * The cell selection is passed on as the edit context of bind.
     */
    default void edit(Object item, CellSelection selection)
    {
        bind(item, selection);
    }

    default Object getDefaultItem()
    {
        return getDefaultValue();
    }

    default Map groupsByType()
    {
        return getPredefinedValues();
    }

    default void setItem(Object item)
    {
        setValue(item);
    }
}
