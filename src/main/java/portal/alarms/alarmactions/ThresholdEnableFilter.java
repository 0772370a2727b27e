package portal.alarms.alarmactions;

import portal.publishers.RowValues;

import unnamed.Condition;
import unnamed.Pair;

/**
 * Decides per (row values, column key) pair whether a cell is enabled. For example, a row whose
 * threshold flag is true gets a disabled trigger count and an enabled severity threshold. Every
 * other column returns true.
 */
final class ThresholdEnableFilter implements Condition
{
    private AlarmActionsPanel panel;
    
    ThresholdEnableFilter(final AlarmActionsPanel p) {
        this.panel = p;
    }
    
    public final boolean applies(final Object o) {
        final Pair entry = (Pair)o;
        final ThresholdEnableFilter self = this;
        // the trigger count and the severity threshold apply exclusively, depending on the threshold flag
        if (self.panel.columns.numAlarmsAsTriggers().equals(entry._y)) {
            return !(Boolean)((RowValues)entry._x).valueOf(self.panel.columns.useSeverityThreshold());
        }
        if (self.panel.columns.severityThreshold().equals(entry._y)) {
            return (Boolean)((RowValues)entry._x).valueOf(self.panel.columns.useSeverityThreshold());
        }
        return true;
    }
}
