package wmt.common.components;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Forwards content changes of a list to its owning model.
 */
final class ListChangeForwarder implements ListDataListener {
    private ComboBoxModels owner;

    private ListChangeForwarder(ComboBoxModels defaultModel, byte unused) {
        owner = defaultModel;
    }

    public final void intervalAdded(ListDataEvent e) {
    }

    public final void intervalRemoved(ListDataEvent e) {
    }

    /**
     * Only content changes reach the owner; added and removed intervals are ignored by the two
     * empty methods above.
     */
    public final void contentsChanged(ListDataEvent e) {
        ComboBoxModels.passSelection(owner, e);
    }

    /**
     * Creates a new {@code ListChangeForwarder}.
     * 
     * @param defaultModel the base model
     */
    ListChangeForwarder(ComboBoxModels defaultModel) {
        this(defaultModel, (byte) 0);
    }
}
