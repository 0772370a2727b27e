/*
 * Builds two SensorChoiceModels on one connection, both under CHOICE, one for PRIMARY and one for
 * SECONDARY, and hands the same array to a ComboModelHolder as both of its arguments. Each model
 * is registered as a service dependency and as a monitored model. Preparing the service therefore
 * refills the combos through the holder, and so does every monitored change, which then also
 * notifies this model's listeners. The per-slot queries delegate to the holder.
 */
package wmt.common.components;

import javax.swing.ComboBoxModel;

import unnamed.Choice;
import unnamed.Connection;

import wmt.common.framework.AbstractServiceModel;
import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ServiceContext;
import wmt.common.sensormodels.SensorChoiceModel;

import syviza.definition.ObjectDefinition;

/** Two combos of the choices that the device offers, each selecting its choice on the device at the connection's instance. They are filled again whenever the device's choices change. */
public final class ComboControl extends AbstractServiceModel implements ChoiceProvider {
    public static final ObjectDefinition CHOICE = define("CHOICE");
    public static final ObjectDefinition PRIMARY = define("PRIMARY");
    public static final ObjectDefinition SECONDARY = define("SECONDARY");
    private final ComboModelHolder holder;

    public ComboControl(ServiceContext context, Connection connection) {
        super(context);
        SensorChoiceModel models[] = { new SensorChoiceModel(context, connection, CHOICE, PRIMARY),
            new SensorChoiceModel(context, connection, CHOICE, SECONDARY) };
        holder = new ComboModelHolder(models, models);
        for(int i = 0; i < models.length; i++) {
            addServiceDependencies(models[i]);
            addMonitoredModel(models[i]);
        }
    }

    private static ObjectDefinition define(String name) {
        // All three definitions differ only in their name: the "ComboControl." prefixed name and
        // the bare name passed last.
        return new ObjectDefinition("ComboControl." + name, true, (byte) 2, 4, null, true, name);
    }

    protected final void onPrepareService() {
        ComboModelHolder.refillCombos(holder);
    }

    protected final void onMonitoredModelChange(ModelChangeEvent event) {
        // The combos are refilled before listeners are notified, so listeners read the new items
        // and selections.
        ComboModelHolder.refillCombos(holder);
        notifyModelChangeListeners();
    }

    public final ComboBoxModel getComboModel(ComboSlot slot) {
        return holder.getComboModel(slot);
    }

    /**
     * Readiness checks only the first model's service, while isValid below requires both models to
     * be valid.
     */
    public final boolean isReady() {
        return holder.models[0].isServiceAvailable();
    }

    public final boolean isValid() {
        return holder.models[0].isModelValid() && holder.models[1].isModelValid();
    }

    public final boolean isSelectionStale(ComboSlot slot) {
        return holder.isSelectionStale(slot);
    }

    public final Choice getSelectedItem(ComboSlot slot) {
        return holder.getSelectedItem(slot);
    }

    public final Choice[] getItems(ComboSlot slot) {
        return holder.getItems(slot);
    }
}
