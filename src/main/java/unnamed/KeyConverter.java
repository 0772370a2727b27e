package unnamed;

import wmt.common.app.Application;
import wmt.common.framework.ItemKind;

/**
 * The key under which the presets of a kind of item are grouped: the running product, whose
 * presets serve every type of its devices.
 */
public final class KeyConverter {

    private KeyConverter() {}

    public static Object convert(ItemKind kind) {
        return Application.getProduct();
    }
}
