/*
 * Base for service models. It records dependencies, prepares them before itself and sends change
 * events to its listeners through a notifier. A flag guarded by the object's lock makes each model
 * run onPrepareService at most once, even when several dependents reach it.
 */
package wmt.common.framework;

import java.util.ArrayList;
import java.util.List;

/** A service model that depends on other models and follows the changes of those it monitors. Preparing it prepares the models it depends on first. */
public abstract class AbstractServiceModel implements ServiceModel {
    private final List dependencies = new ArrayList();
    private final ModelChangeNotifier notifier = new ModelChangeNotifier();
    private boolean prepared;

    protected AbstractServiceModel(ServiceContext context) {
    }

    protected final void addServiceDependencies(Object model) {
        dependencies.add(model);
    }

    protected final void addMonitoredModel(ModelChangeSource model) {
        // Each change of the monitored model is passed to onMonitoredModelChange, which does
        // nothing unless a subclass overrides it.
        model.addModelChangeListener(event -> onMonitoredModelChange(event));
    }

    protected void onMonitoredModelChange(ModelChangeEvent event) {
    }

    /**
     * The flag is set before recursing, so a cycle of dependencies ends instead of looping.
     * Dependencies that are not AbstractServiceModel instances are kept in the list but are never
     * prepared.
     */
    public final synchronized void prepareService() {
        if(prepared)
            return;
        prepared = true;
        for(int i = 0; i < dependencies.size(); i++) {
            if(dependencies.get(i) instanceof AbstractServiceModel)
                ((AbstractServiceModel) dependencies.get(i)).prepareService();
        }
        onPrepareService();
    }

    protected void onPrepareService() {
    }

    /**
     * Becomes true as soon as preparation starts, before the dependencies and onPrepareService
     * have run.
     */
    public boolean isServiceAvailable() {
        return prepared;
    }

    public final void notifyModelChangeListeners() {
        notifier.fire(new ModelChangeEvent(this));
    }

    protected final void notifyModelChangeListeners(String name, Boolean value) {
        notifier.fire(new ModelChangeEvent(this, name));
    }

    public final void addModelChangeListener(ModelChangeListener listener) {
        notifier.add(listener);
    }
}
