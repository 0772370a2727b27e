/*
 * Answers every model change, whatever the event, by calling SensorListModel.refilter on its list,
 * where ModelChangeHandler calls rebuild.
 */
package wmt.common.components;

import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ModelChangeListener;

final class ModelListenerRegistration implements ModelChangeListener {
    private final SensorListModel owner;

    ModelListenerRegistration(SensorListModel model) {
        owner = model;
    }

    public final void modelChanged(ModelChangeEvent event) {
        SensorListModel.refilter(owner);
    }
}
