package portal.alarms.alarmactions;

import java.util.List;

import portal.publishers.DataRow;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * Yields the index value of the first selected row, or null when the selection is empty; with
 * several rows, only the first one counts.
 */
final class FirstIndexSupplier implements ValueFunction
{
    private Publisher stateSource;
    private AlarmActionsPanel panel;
    
    FirstIndexSupplier(final AlarmActionsPanel p, final Publisher state) {
        this.panel = p;
        this.stateSource = state;
    }
    
    public final Object compute(final Publisher[] states) {
        final FirstIndexSupplier self = this;
        final List list = (List)self.stateSource.getValue();
        if (!list.isEmpty()) {
            return (Integer)((DataRow)list.get(0)).get(self.panel.columns.index());
        }
        return null;
    }
}
