package portal.alarms.alarmactions;

import java.util.List;

import portal.publishers.DataRow;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.Pair;

/**
 * Produces the (index, useSeverityThreshold) pair of the single selected row, or a pair of two
 * nulls when zero or several rows are selected. SelectionRefresher compares this pair with the
 * panel's selectedState.
 */
final class SelectionStateSupplier implements ValueFunction
{
    private Publisher stateSource;
    private AlarmActionsPanel panel;
    
    SelectionStateSupplier(final AlarmActionsPanel p, final Publisher state) {
        this.panel = p;
        this.stateSource = state;
    }
    
    public final Object compute(final Publisher[] states) {
        final SelectionStateSupplier self = this;
        final List list = (List)self.stateSource.getValue();
        if (list.size() == 1) {
            return Pair.create((Integer)((DataRow)list.get(0)).get(self.panel.columns.index()), (Boolean)((DataRow)list.get(0)).get(self.panel.columns.useSeverityThreshold()));
        }
        return Pair.create(null, null);
    }
}
