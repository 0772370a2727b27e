/*
 * Builds the name list for the current type by copying the keys of that type's preset map, or of
 * an empty map when the type has none. It then appends the names of the factory's stored items.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.MapUtil;

/**
 * The names a table editor offers for a type: its presets, then the stored items.
 */
final class HandlerNamesFunction implements ValueFunction
{
    private final TableEditorPanel owner;
    private final Publisher type;

    HandlerNamesFunction(TableEditorPanel owner, Publisher type)
    {
        this.owner = owner;
        this.type = type;
    }

    public final Object compute(Publisher inputs[])
    {
        List names = new ArrayList(((Map) MapUtil.getOrDefault(owner.handlerMap, type.getValue(), new TreeMap())).keySet());
        // A name that is both a preset and a stored item appears twice.
        names.addAll(owner.factory.getItems().keySet());
        return names;
    }
}
