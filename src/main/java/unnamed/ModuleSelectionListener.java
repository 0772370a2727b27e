/*
 * Told by a ModuleComboBox of the chosen plugin key, or null.
 */
package unnamed;

interface ModuleSelectionListener {
    void moduleSelected(PluginKey module);
}
