package unnamed;

/**
 * An item with nothing in it, for a cell that holds no item.
 */
public final class BlankItem implements ConfigItem {

    public BlankItem() {}

    public final String toString() {
        return "";
    }
}
