/*
 * Answers every model change, whatever the event, by calling SensorListModel.rebuild on the list
 * it was made for.
 */
package wmt.common.components;

import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ModelChangeListener;

final class ModelChangeHandler implements ModelChangeListener {
    private final SensorListModel owner;

    ModelChangeHandler(SensorListModel model) {
        owner = model;
    }

    public final void modelChanged(ModelChangeEvent event) {
        SensorListModel.rebuild(owner);
    }
}
