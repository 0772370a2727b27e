package unnamed;

/**
 * What a panel does with the item that an action is about.
 */
public interface PanelStrategy {
    void handle(PanelItem item);
}
