/*
 * Runnable that selects a module in the panel's module combo box, but only when a module was given
 * and the value source currently lists it.
 */
package unnamed;

import portal.publishers.ValueSource;

final class SelectionLoader implements Runnable {
    private final PluginConfigPanel panel;
    private final ValueSource modules;
    private final PluginKey module;

    SelectionLoader(PluginConfigPanel panel, ValueSource modules, PluginKey module) {
        this.panel = panel;
        this.modules = modules;
        this.module = module;
    }

    public final void run() {
        // A null or unlisted module leaves the combo's current selection unchanged.
        if(module != null && modules.getValues().contains(module))
            panel.moduleCombo.setSelectedItem(module);
    }
}
