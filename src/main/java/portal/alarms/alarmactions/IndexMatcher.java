package portal.alarms.alarmactions;

import portal.publishers.DataRow;

import unnamed.RowMatcher;

/**
 * Two rows count as the same row when their index column values are equal; a null index in row1
 * makes equals throw NullPointerException.
 */
final class IndexMatcher implements RowMatcher
{
    private AlarmActionsPanel panel;
    
    IndexMatcher(final AlarmActionsPanel p) {
        this.panel = p;
    }
    
    public final boolean sameIndexValue(final DataRow row1, final DataRow row2) {
        final Integer val1 = (Integer)row1.get(this.panel.columns.index());
        final Integer val2 = (Integer)row2.get(this.panel.columns.index());
        return val1.equals(val2);
    }
}
