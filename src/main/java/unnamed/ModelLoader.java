package unnamed;

import java.util.HashMap;
import java.util.Map;

import wmt.common.framework.DataSet;
import wmt.common.framework.ManagedModel;
import wmt.common.framework.ModelService;

/**
 * Loads the models of keys from a data set through a factory. Started, it gives its callback the
 * first update at once.
 */
final class ModelLoader {
    private final ModelFactory factory;
    private final Object options;
    private final Map<ModelKey, ManagedModel> models = new HashMap();
    private UpdateCallback callback;

    ModelLoader(boolean shared, ModelService service, ModelFactory factory, Object options) {
        this.factory = factory;
        this.options = options;
    }

    final void load(ModelKey keys[], DataSet data) {
        for(int i = 0; i < keys.length; i++)
            models.put(keys[i], factory.create(keys[i], data, options));
    }

    final Map<ModelKey, ManagedModel> getModels() {
        return models;
    }

    final boolean isRunning() {
        return callback != null;
    }

    final void start(UpdateCallback callback) {
        this.callback = callback;
        callback.onUpdate();
    }

    final void stop() {
        callback = null;
    }
}
