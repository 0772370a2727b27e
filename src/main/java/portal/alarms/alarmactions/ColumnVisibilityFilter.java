package portal.alarms.alarmactions;

import java.util.Arrays;

import portal.publishers.ColumnKey;
import portal.publishers.RowValues;

import unnamed.Condition;
import unnamed.Pair;

import wmt.common.framework.Validation;

final class ColumnVisibilityFilter implements Condition
{
    private AlarmActionsPanel panel;
    
    ColumnVisibilityFilter(final AlarmActionsPanel p) {
        this.panel = p;
    }
    
    /**
     * Receives a Pair whose _x is the row's values and whose _y is the column key. It returns true
     * for the four listed editable columns. For any other column, such as the trigger count, it
     * returns true only if the row's Validation value reports passed().
     */
    public final boolean applies(final Object o) {
        final Pair entry = (Pair)o;
        final ColumnVisibilityFilter self = this;
        // these columns always apply; the others only for rows whose validity check passes
        if (Arrays.asList(new ColumnKey[] { self.panel.columns.useSeverityThreshold(), self.panel.columns.destIpAddress(), self.panel.columns.destOutput(), self.panel.columns.context() }).contains(entry._y)) {
            return true;
        }
        if (((Validation)((RowValues)entry._x).valueOf(self.panel.columns.isValid())).passed()) {
            return true;
        }
        return false;
    }
}
