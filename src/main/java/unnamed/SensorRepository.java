/*
 * Service model over the connection's sensor table. It builds one sensor per row on request,
 * writes one column on the rows that match a sensor's key, and fires its change listeners whenever
 * the table publishes a change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.TablePublisher;

import wmt.common.framework.AbstractServiceModel;
import wmt.common.framework.ServiceContext;
import wmt.common.sensormodels.Sensor;

import syviza.definition.ObjectDefinition;

/** The device's sensors, one per row of its sensor table, read again as the device changes. */
public final class SensorRepository extends AbstractServiceModel {
    private final TablePublisher table;

    public SensorRepository(ServiceContext context, Connection connection) {
        super(context);
        table = connection.getTable(Sensor.COLUMNS);
        // Relaying table changes lets views call getSensors again after each device update.
        table.addListener(() -> notifyModelChangeListeners());
    }

    /**
     * Builds a new list on each call from the rows present at that moment; an empty table gives an
     * empty list.
     */
    public final List getSensors() {
        List sensors = new ArrayList();
        for(int i = 0; i < table.getRowCount(); i++)
            sensors.add(new Sensor(table.getRow(i)));
        return sensors;
    }

    public final void set(Sensor sensor, ObjectDefinition column, Object value) {
        // Every row whose key equals the sensor's key is written, so duplicate keys all get the
        // value; if no row matches, nothing is written.
        for(int i = 0; i < table.getRowCount(); i++) {
            if(sensor.getKey().equals(table.getRow(i).key()))
                table.set(i, column, value);
        }
    }
}
