package portal.config.ethernet.gev3;

import unnamed.CellEdit;
import unnamed.ValueFilter;

import syviza.definition.Attributes;
import syviza.definition.QueueMode;

/**
 * A strict priority queue has no weight, so its weight cell is not edited.
 */
final class WeightEditableFilter implements ValueFilter
{
    WeightEditableFilter(PortChannelPanel owner)
    {
    }

    public final boolean applies(Object value)
    {
        CellEdit edit = (CellEdit) value;
        return !Attributes.QUEUE_WEIGHT.equals(edit.getColumn())
            || edit.getRow().get(Attributes.QUEUE_MODE) != QueueMode.STRICT_PRIORITY;
    }
}
