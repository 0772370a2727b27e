package unnamed;

import wmt.common.app.Application;
import wmt.common.framework.Product;

/**
 * The stored policies of a product, kept in the program's preferences under their codec's name.
 */
public final class PolicyStore extends PreferenceStore {

    public PolicyStore(Product product, SettingFactory codec) {
        super(Application.getPreferences().node("policies").node(codec.getClass().getSimpleName()), codec);
        type.setValue(product);
    }

    /**
     * Reads the stored policies again, for the connection's device.
     */
    public final void load(Connection connection) {
        setDevice(connection);
        reload();
    }
}
