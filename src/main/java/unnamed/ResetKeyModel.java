/*
 * Sends a reset key to the device as a RESET_CODE text record and reports progress as a numeric
 * state, notifying every listener on each change. submit sets the state to 1 first. It then sets 3
 * when the key is not hexadecimal, 4 when the write has errors, or 2 when it succeeds. finish puts
 * the state back to 0 without notifying.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ModelChangeListener;

import syviza.definition.ObjectDefinition;

/**
 * Submits a reset key to the device.
 */
final class ResetKeyModel {
    static final ObjectDefinition RESET_CODE = new ObjectDefinition("ResetKeyModel.RESET_CODE", true, (byte) 4, 64, null, true, "RESET_CODE");
    private final List listeners = new ArrayList();
    private int state;

    final void addModelChangeListener(ModelChangeListener listener) {
        listeners.add(listener);
    }

    final void removeModelChangeListener(ModelChangeListener listener) {
        listeners.remove(listener);
    }

    final int getState() {
        return state;
    }

    final void submit(ResetAction action, String key) {
        setState(1);
        // Only non-empty strings of hex digits pass; an empty key gives state 3.
        if(!key.matches("[0-9A-Fa-f]+")) {
            setState(3);
            return;
        }
        OperationBatch batch = new OperationBatch();
        TextRecord record = new TextRecord(Session.CURRENT, RESET_CODE, 0);
        record.setText(key);
        batch.add(record);
        setState(Request.create().send(batch, RequestMode.of(RequestType.GSET), 0).hasErrors() ? 4 : 2);
    }

    final void finish() {
        state = 0;
    }

    private void setState(int state) {
        this.state = state;
        // Notifies from a copy of the list, so a listener may add or remove listeners while being
        // notified.
        Object all[] = listeners.toArray();
        for(int i = 0; i < all.length; i++)
            ((ModelChangeListener) all[i]).modelChanged(new ModelChangeEvent(this));
    }
}
