package unnamed;

import java.util.prefs.Preferences;

import wmt.common.framework.Product;

/**
 * A PolicyCodec under other names: createPolicy decodes a table, defaultPolicy gives a product's
 * default and loadPolicy reads the preferences.
 */
public interface PolicyFactory extends PolicyCodec {

    Policy createPolicy(Object table);

    Object defaultPolicy(Product product);

    Object loadPolicy(Preferences preferences);

    default Policy decode(Object table) {
        return createPolicy(table);
    }

    default Object load(Preferences preferences) {
        return loadPolicy(preferences);
    }
}
