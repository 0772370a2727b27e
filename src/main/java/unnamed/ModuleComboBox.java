/*
 * Fills its items from a data series' value source for the connection and refills them whenever
 * the source changes; each selection, by the user or by a refill, publishes the selected plugin
 * key and its context id and tells the selection listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import portal.publishers.PublishedValue;
import portal.publishers.ValueSource;

/**
 * Chooses one of the device's modules. It publishes the chosen plugin key and its module.
 */
final class ModuleComboBox extends JComboBox {
    private final PublishedValue selectionValue = new PublishedValue();
    private final PublishedValue moduleValue = new PublishedValue();
    private final List listeners = new ArrayList();
    private final ValueSource modules;

    ModuleComboBox(ConnectionContext connection, DataSeries series) {
        modules = series.valueFor(connection);
        // Registered before the first load, so every later change of the source refills the items.
        modules.addListener(this::load);
        load();
        // Added last, so the constructor's own load does not pass through the action listener;
        // load calls selected itself.
        addActionListener(e -> selected());
    }

    private void load() {
        Object selected = getSelectedItem();
        // A DefaultComboBoxModel built from a non-empty array selects its first item, so a
        // selection that no longer exists falls back to it.
        setModel(new DefaultComboBoxModel(modules.getValues().toArray()));
        // An uneditable combo keeps its current selection when the old item is not among the new
        // ones.
        if(selected != null)
            setSelectedItem(selected);
        selected();
    }

    private void selected() {
        PluginKey module = getSelectedModule();
        selectionValue.setValue(module);
        // With no selection both published values become null.
        moduleValue.setValue(module == null ? null : module.getContextId());
        // Listeners are copied so that one can add or remove listeners while being told.
        Object toTell[] = listeners.toArray();
        for(int i = 0; i < toTell.length; i++)
            ((ModuleSelectionListener) toTell[i]).moduleSelected(module);
    }

    final PluginKey getSelectedModule() {
        return (PluginKey) getSelectedItem();
    }

    final PublishedValue getSelectionValue() {
        return selectionValue;
    }

    final PublishedValue getModuleValue() {
        return moduleValue;
    }

    final void addSelectionListener(ModuleSelectionListener listener) {
        listeners.add(listener);
    }

    final void removeSelectionListener(ModuleSelectionListener listener) {
        listeners.remove(listener);
    }
}
