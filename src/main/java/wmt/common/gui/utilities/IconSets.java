package wmt.common.gui.utilities;

/**
 * Sets of icons that are made for their owner, such as the header and items of a strip.
 */
public final class IconSets implements IconFactory {

    public static final IconSets REFRESH = new IconSets("REFRESH", 9);

    private final Icons icon;
    private final int size;

    private IconSets(String name, int size) {
        icon = new Icons(name);
        this.size = size;
    }

    public final IconFactory[] getFactories() {
        IconFactory factories[] = new IconFactory[size];
        for(int i = 0; i < size; i++)
            factories[i] = this;
        return factories;
    }

    public final javax.swing.Icon create(Object owner) {
        return icon.getIcon();
    }
}
