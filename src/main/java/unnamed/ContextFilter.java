/*
 * Accepts a connection context only when its key equals the key of the module chosen in the plugin
 * panel's module box.
 */
package unnamed;

final class ContextFilter {
    private final PluginConfigPanel panel;

    ContextFilter(PluginConfigPanel panel) {
        this.panel = panel;
    }

    final boolean accepts(ConnectionContext context) {
        PluginKey module = panel.moduleCombo.getSelectedModule();
        // With no module chosen, no context is accepted.
        return module != null && module.getContextId().getKey().equals(context.key);
    }
}
