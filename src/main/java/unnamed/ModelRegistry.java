/*
 * Holds the models by key and the attached panels; ModelPanel.attach and unbind add and remove
 * panels, and modelChanged passes each change to every attached panel in the order they were
 * attached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wmt.common.framework.ModelChange;
import wmt.common.framework.ModelContext;
import wmt.common.framework.ObservableModel;

/**
 * The models of a screen by key; it tells the panels bound to it of every model change.
 */
public final class ModelRegistry implements ModelContext {
    private final Map models = new HashMap();
    private final List panels = new ArrayList();

    public final Object get(ModelKey key) {
        return models.get(key);
    }

    public final void put(ModelKey key, Object model) {
        models.put(key, model);
    }

    final void attach(ModelPanel panel) {
        // A panel attached twice is told twice; detach removes one entry.
        panels.add(panel);
    }

    final void detach(ModelPanel panel) {
        panels.remove(panel);
    }

    public final void modelChanged(ObservableModel source, ModelChange change) {
        // Copying the list first lets a panel detach while it is being told without upsetting the
        // loop.
        Object toTell[] = panels.toArray();
        for(int i = 0; i < toTell.length; i++)
            ((ModelPanel) toTell[i]).onModelChanged(source, change);
    }
}
