package unnamed;

/**
 * What a model binding publishes: the model's key, the options of its factory and the source of
 * its data.
 */
public final class ModelConfig {
    final ModelKey key;
    final Object options;
    final Object source;

    public ModelConfig(ModelKey key, Object options, Object source) {
        this.key = key;
        this.options = options;
        this.source = source;
    }
}
