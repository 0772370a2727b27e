package portal.alarms.alarmactions;

import portal.publishers.Table;

import unnamed.ElementFactory;

import wmt.common.framework.Validation;

/**
 * Supplies the cell element for row i from the row's validity value in the isValid column; the
 * table and column j are ignored.
 */
final class CellValueProvider implements ElementFactory
{
    private AlarmActionsPanel panel;
    
    CellValueProvider(final AlarmActionsPanel p) {
        this.panel = p;
    }
    
    public final Validation createElement(final Table c, final int i, final int j) {
        return (Validation)this.panel.columns.isValid().elementAt(i);
    }
}
