package unnamed;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * Marks the view of an item as the item's: a line round it, and the item as its tooltip.
 */
public final class ItemDecorator {
    private final JComponent view;

    public ItemDecorator(JComponent view) {
        this.view = view;
    }

    public final void attach(DeviceId item) {
        view.setBorder(BorderFactory.createEtchedBorder());
        view.setToolTipText(String.valueOf(item));
    }
}
