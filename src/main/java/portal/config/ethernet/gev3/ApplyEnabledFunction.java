package portal.config.ethernet.gev3;

import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * True when the rows hold a stored item: a name other than the table's own and the presets of the
 * type.
 */
final class ApplyEnabledFunction implements ValueFunction
{
    private final TableEditorPanel owner;
    private final Publisher type;

    ApplyEnabledFunction(TableEditorPanel owner, Publisher type)
    {
        this.owner = owner;
        this.type = type;
    }

    public final Object compute(Publisher inputs[])
    {
        Object name = owner.rowPublisher.getValue();
        Map presets = (Map) owner.handlerMap.get(type.getValue());
        return Boolean.valueOf(!owner.tableName.equals(name) && (presets == null || !presets.containsKey(name)));
    }
}
