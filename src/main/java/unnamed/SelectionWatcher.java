/*
 * Update callback that keeps the interface panel's action button enabled exactly while the
 * selection publisher holds a value.
 */
package unnamed;

import portal.publishers.DataTable;
import portal.publishers.ValuePublisher;

/**
 * Allows the action while an interface is selected.
 */
final class SelectionWatcher implements UpdateCallback {
    private final InterfaceSettingsPanel panel;
    private final ValuePublisher selection;

    SelectionWatcher(InterfaceSettingsPanel panel, ValuePublisher selection, DataTable table) {
        this.panel = panel;
        this.selection = selection;
    }

    public final void onUpdate() {
        // Runs on every update, so the button is turned both on and off as the selection comes and
        // goes.
        panel.actionButton.setEnabled(selection.hasValue());
    }
}
