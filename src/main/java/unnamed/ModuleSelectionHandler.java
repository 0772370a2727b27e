/*
 * Answers every module selection by calling PluginConfigPanel.moduleChanged for its panel,
 * whichever module was chosen.
 */
package unnamed;

final class ModuleSelectionHandler implements ModuleSelectionListener {
    private final PluginConfigPanel panel;

    ModuleSelectionHandler(PluginConfigPanel panel) {
        this.panel = panel;
    }

    public final void moduleSelected(PluginKey module) {
        PluginConfigPanel.moduleChanged(panel);
    }
}
