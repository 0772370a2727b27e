package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Model;
import portal.publishers.ValueHolder;

import wmt.common.framework.ModelChange;
import wmt.common.framework.ModelContext;
import wmt.common.framework.ModelId;
import wmt.common.framework.ObservableModel;

/**
 * A model made of parts. It is valid while every part is; a change of a part, or one it is told
 * of, goes to its context and to the model that holds it. While changes are coalesced, one is
 * reported when coalescing ends.
 */
public abstract class CompositeModel extends ValueHolder implements Model, ObservableModel {
    private final ModelContext context;
    private final List models = new ArrayList();
    private boolean coalesce;
    private boolean changed;
    private String pending;

    protected CompositeModel(ModelContext context, ModelId id) {
        this.context = context;
        setValue(id);
    }

    protected final void addModels(Model parts[]) {
        for(int i = 0; i < parts.length; i++) {
            models.add(parts[i]);
            parts[i].addListener(() -> notifyModelChangeListeners(null, null));
        }
    }

    public boolean isModelValid() {
        for(int i = 0; i < models.size(); i++) {
            Model part = (Model) models.get(i);
            if(part instanceof ObservableModel ? !((ObservableModel) part).isModelValid() : !part.hasValue())
                return false;
        }
        return true;
    }

    protected final void setCoalesceModelChanges(boolean coalesce) {
        this.coalesce = coalesce;
        if(!coalesce && changed) {
            changed = false;
            notifyModelChangeListeners(pending, null);
        }
    }

    protected final void notifyModelChangeListeners(String property, Object value) {
        if(coalesce) {
            changed = true;
            pending = property;
            return;
        }
        context.modelChanged(this, new ModelChange(property, value));
        setValue(new Object());
    }
}
