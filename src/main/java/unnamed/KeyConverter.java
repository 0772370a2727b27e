package unnamed;

import wmt.common.framework.ItemKind;

/**
 * The key under which the presets of a kind of item are grouped: the kind itself.
 */
public final class KeyConverter {

    private KeyConverter() {}

    public static Object convert(ItemKind kind) {
        return kind;
    }
}
