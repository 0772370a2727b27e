/*
 * Subclasses name their keys and bind by calling attach, which records the registry, joins its
 * panel list and activates the panel; the registry then passes every model change to
 * onModelChanged.
 */
package unnamed;

import javax.swing.JPanel;

import wmt.common.framework.ModelChange;
import wmt.common.framework.ObservableModel;

/**
 * A panel bound to the models of a registry: attached, it follows their changes.
 */
public abstract class ModelPanel extends JPanel {
    private ModelRegistry registry;

    protected abstract ModelKey[] getKeys();

    public abstract void bind(ModelRegistry registry);

    public abstract void onModelChanged(ObservableModel model, ModelChange change);

    protected final void attach(ModelRegistry registry) {
        // The registry is stored first because activate reads models from it; unbind uses it too,
        // so unbind works only after attach.
        this.registry = registry;
        registry.attach(this);
        activate();
    }

    public void unbind() {
        registry.detach(this);
    }

    protected void activate() {
        setPanelEnabled(true);
        // Enables the panel, then hands it each observable model of its keys with a null change so
        // it starts from the current state; keys with no model or a non-observable one are
        // skipped.
        ModelKey keys[] = getKeys();
        for(int i = 0; i < keys.length; i++)
            if(registry.get(keys[i]) instanceof ObservableModel)
                onModelChanged((ObservableModel) registry.get(keys[i]), null);
    }

    protected void setPanelEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
