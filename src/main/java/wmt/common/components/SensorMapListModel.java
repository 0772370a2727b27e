/*
 * Keeps the sensors from a repository whose group equals the current value of a group publisher,
 * and rebuilds that list when the repository changes or when the group changes. reload walks every
 * sensor in the repository and keeps the matching ones in a new list. It then swaps that list in
 * and notifies this model's listeners. getSensor, getValueAt and setValueAt all address that list
 * by row index, so a row number is only meaningful until the next reload.
 */
package wmt.common.components;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.Publisher;

import unnamed.SensorRepository;

import wmt.common.framework.AbstractServiceModel;
import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ServiceContext;
import wmt.common.sensormodels.Sensor;

/** The sensors of the selected group, a row each: name, location, status, and whether it is active. */
final class SensorMapListModel extends AbstractServiceModel implements SensorMapListSource, ModelController {
    final SensorRepository repository;
    private final Publisher group;
    private List rows = new ArrayList();

    SensorMapListModel(ServiceContext context, SensorRepository repository, Publisher group) {
        super(context);
        this.repository = repository;
        this.group = group;
        repository.addModelChangeListener(new DelegatingModelListener(this));
        // A new group value rebuilds the rows. The constructor also reloads once, so rows are
        // filled before any listener has fired.
        group.addListener(() -> reload(this, null));
        reload(this, null);
    }

    static void reload(SensorMapListModel model, ModelChangeEvent event) {
        List rows = new ArrayList();
        for(Iterator i = model.repository.getSensors().iterator(); i.hasNext();) {
            Sensor sensor = (Sensor) i.next();
            if(sensor.getGroup().equals(model.group.getValue()))
                rows.add(sensor);
        }
        // The list is built in full and then assigned in one step, so a reader never sees a
        // half-filled list.
        model.rows = rows;
        model.notifyModelChangeListeners();
    }

    final int getRowCount() {
        return rows.size();
    }

    public final Sensor getSensor(int row) {
        return (Sensor) rows.get(row);
    }

    public final Object getValueAt(int row, int column) {
        Sensor sensor = getSensor(row);
        // Columns 0, 1 and 2 give the name, location and status. Any other column gives the active
        // flag as a Boolean.
        return column == 0 ? sensor.getName() : column == 1 ? sensor.getLocation() : column == 2 ? sensor.getStatus() : (Object) Boolean.valueOf(sensor.isActive());
    }

    public final void setValueAt(Object value, int row, int column) {
        // Whatever the column, the value is written to the row's sensor as its ACTIVE property.
        repository.set(getSensor(row), Sensor.ACTIVE, value);
    }
}
