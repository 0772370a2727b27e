package portal.alarms.alarmactions;

import java.util.ArrayList;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.AlarmCatalog;
import unnamed.Connection;

import wmt.common.framework.StandardAlarms;

/**
 * Value function that builds the AlarmTree for the right-hand panel. It ignores its states
 * argument and reads the current values straight from the publishers it holds. Those are the alarm
 * catalog, the selected row index and the connection's boolean state, plus the extra
 * StandardAlarms.ADDITIONAL entry appended to the list.
 */
final class AlarmRowSupplier implements ValueFunction
{
    private AlarmCatalog alarmSource;
    private Connection alarmData;
    private Publisher indexSource;
    private Publisher severitySource;
    
    AlarmRowSupplier(final AlarmCatalog source, final Connection alarmData, final Publisher indexSource, final Publisher severitySource) {
        this.alarmSource = source;
        this.alarmData = alarmData;
        this.indexSource = indexSource;
        this.severitySource = severitySource;
    }
    
    public final Object compute(final Publisher[] states) {
        final AlarmRowSupplier self = this;
        // Copying the catalog list into a new ArrayList lets ADDITIONAL be appended without
        // changing the catalog's own list.
        final ArrayList alarmInstances = new ArrayList(self.alarmSource.getAlarms());
        alarmInstances.add(StandardAlarms.ADDITIONAL);
        // The index is null when no row is selected, because FirstIndexSupplier returns null for
        // an empty selection.
        return new AlarmTree(self.alarmData, alarmInstances, (Integer)self.indexSource.getValue(), (Boolean)self.severitySource.getValue());
    }
}
