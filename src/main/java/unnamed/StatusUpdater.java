/*
 * Switches a plugin panel between its content and its unavailable label, based on the module
 * publisher's current key.
 */
package unnamed;

import portal.publishers.PublishedValue;

import wmt.common.framework.ContextKey;

/**
 * Shows a plugin view's content while its module is available, else the unavailable note.
 */
final class StatusUpdater implements ChangeHandler {
    private final PluginConfigPanel panel;
    private final PublishedValue module;

    StatusUpdater(PluginConfigPanel panel, PublishedValue selection, PublishedValue module) {
        this.panel = panel;
        this.module = module;
    }

    public final void run() {
        ContextKey key = (ContextKey) module.getValue();
        // A null key counts as unavailable and skips the panel's check.
        boolean available = key != null && PluginConfigPanel.checkAvailable(panel, key);
        panel.unavailableLabel.setVisible(!available);
        // Exactly one of the label and the content is visible after each run.
        panel.contentPanel.setVisible(available);
    }
}
