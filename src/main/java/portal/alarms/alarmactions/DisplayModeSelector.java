package portal.alarms.alarmactions;

import java.util.List;

import portal.publishers.DataRow;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * Maps the table selection to a display mode. With exactly one selected row, a threshold flag of
 * true gives SHOW_SEV_THRESHOLD_ENABLED and false gives SHOW_ALARM_TREE. With zero rows or two or
 * more rows, the mode is SHOW_DEFAULT.
 */
final class DisplayModeSelector implements ValueFunction
{
    private Publisher stateSource;
    private AlarmActionsPanel panel;
    
    DisplayModeSelector(final AlarmActionsPanel p, final Publisher state) {
        this.panel = p;
        this.stateSource = state;
    }
    
    public final Object compute(final Publisher[] states) {
        final DisplayModeSelector self = this;
        final List list = (List)self.stateSource.getValue();
        DisplayMode mode = null;
        if (list.size() == 1) {
            final DataRow alarm = (DataRow)list.get(0);
            // Unboxing throws NullPointerException if the row's threshold flag is null.
            if ((Boolean)alarm.get(self.panel.columns.useSeverityThreshold())) {
                mode = DisplayMode.SHOW_SEV_THRESHOLD_ENABLED;
            }
            else {
                mode = DisplayMode.SHOW_ALARM_TREE;
            }
        }
        else {
            mode = DisplayMode.SHOW_DEFAULT;
        }
        return mode;
    }
}
