/*
 * Holds one SensorMapListModel fixed at construction. On every change event it calls the static
 * reload with that model and the event exactly as received.
 */
package wmt.common.components;

import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ModelChangeListener;

/**
 * Forwards every model change to its SensorMapListModel through reload.
 */
final class DelegatingModelListener implements ModelChangeListener {
    private SensorMapListModel owner;

    DelegatingModelListener(SensorMapListModel model) {
        owner = model;
    }

    public final void modelChanged(ModelChangeEvent event) {
        SensorMapListModel.reload(owner, event);
    }
}
