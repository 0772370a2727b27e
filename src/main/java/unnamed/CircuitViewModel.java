/*
 * Publishes one device's circuit data for its screens: the inherited circuit selection, the
 * device's own entity row, the clone table and the clone configuration value. The constructor ties
 * the entity to the device's field table, so the entity follows each change of that table. The
 * detail, link and schedule getters wrap the selection, and the status getter wraps the entity.
 * Each FieldPublisher getter builds a new publisher on every call.
 */
package unnamed;

import portal.publishers.FieldPublisher;
import portal.publishers.RecordPublisher;
import portal.publishers.RecordSet;
import portal.publishers.TablePublisher;
import portal.publishers.ValuePublisher;

import wmt.common.framework.Key;

import syviza.definition.Attributes;
import syviza.definition.CircuitAttributes;
import syviza.definition.ObjectDefinition;

/** The circuit choice of a device, its clones and its circuit entity (fields at the device itself). */
public final class CircuitViewModel extends CircuitSelector {
    public static final ObjectDefinition ACTIVE = new ObjectDefinition("CircuitViewModel.ACTIVE", true, (byte) 2, 4, null, true, "ACTIVE");
    public static final ObjectDefinition STATE = new ObjectDefinition("CircuitViewModel.STATE", true, (byte) 4, 64, null, true, "STATE");
    private final DeviceContext device;
    private final RecordPublisher entity = new RecordPublisher();
    private final TablePublisher clones;
    private final ValuePublisher cloneConfig;

    public CircuitViewModel(FeatureContext context, DeviceContext device) {
        super(device);
        this.device = device;
        final TablePublisher fields = device.getTable(new ObjectDefinition[] { ACTIVE, STATE, Attributes.ALARM_MODE, Attributes.ALARM_TYPE, Attributes.ALARM_STYLE });
        // The entity is the first row only when that row's key index is 0, the row of the device
        // itself. An empty table, or a first row with any other index, sets the entity to null.
        ChangeHandler load = () -> entity.setValue(fields.getRowCount() > 0 && ((Key) fields.getRow(0).key()).getIndex() == 0 ? fields.getRow(0) : null);
        fields.addListener(load);
        // Runs once now, so the entity holds the current row before any change arrives.
        load.run();
        clones = new RecordSet(device, 0, device.getTable(new ObjectDefinition[] { Attributes.NAME, CloneColumns.TYPE, STATE }));
        cloneConfig = device.value(Attributes.CLONES);
    }

    public static ValuePublisher editableFor(DeviceContext device) {
        return new FeatureContext().publisherFor(device, Attributes.EDITABLE, Boolean.FALSE);
    }

    public final ValuePublisher getRole() {
        return role();
    }

    public final RecordPublisher getSelection() {
        return selection;
    }

    public final RecordPublisher getCurrentRecord() {
        return selection;
    }

    public final RecordPublisher getEntity() {
        return entity;
    }

    public final TablePublisher getClones() {
        return clones;
    }

    /**
     * Returns the same table as getClones.
     */
    public final TablePublisher getCloneSettings() {
        return clones;
    }

    public final ValuePublisher getCloneConfig() {
        return cloneConfig;
    }

    public final DeviceContext getDevice() {
        return device;
    }

    public final FieldPublisher getCircuitDetails() {
        return new FieldPublisher(selection, CircuitAttributes.DESCRIPTION);
    }

    public final FieldPublisher getCircuitLinks() {
        return new FieldPublisher(selection, CircuitAttributes.ENDPOINT);
    }

    public final FieldPublisher getCircuitSchedule() {
        return new FieldPublisher(selection, CircuitAttributes.ORDER);
    }

    public final FieldPublisher getCircuitStatus() {
        // Reads STATE from the device's own row, while the other field getters read the selected
        // circuit.
        return new FieldPublisher(entity, STATE);
    }
}
