package unnamed;

/**
 * What an action of a panel is about: a row of it.
 */
public final class PanelItem {
    private final Object row;

    public PanelItem(Object row) {
        this.row = row;
    }

    public final Object getRow() {
        return row;
    }
}
