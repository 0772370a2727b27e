package unnamed;

import java.awt.event.ActionEvent;

/**
 * An action on an item of a panel.
 */
public final class PanelActionEvent extends ActionEvent {
    private final PanelItem item;

    public PanelActionEvent(Object source, PanelItem item) {
        super(source, ACTION_PERFORMED, null);
        this.item = item;
    }

    public final PanelItem getItem() {
        return item;
    }
}
