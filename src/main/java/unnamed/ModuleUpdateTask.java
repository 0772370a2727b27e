/*
 * A queued update for one module selection that acts only while it is still the panel's pending
 * update, so a newer task makes older ones return at once.
 */
package unnamed;

import java.awt.event.ActionEvent;

final class ModuleUpdateTask implements Runnable {
    private final PluginConfigPanel panel;
    private final PluginKey module;

    ModuleUpdateTask(PluginConfigPanel panel, PluginKey module) {
        this.panel = panel;
        this.module = module;
    }

    public final void run() {
        if(panel.pendingUpdate != this)
            return;
        if(module != null)
            PluginConfigPanel.refreshAvailability(panel, module.getContextId());
        // The action command is String.valueOf(module), which is the text null when no module is
        // selected.
        panel.actionDispatcher.fire(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, String.valueOf(module)));
    }
}
