/*
 * Gathers the models that edit a port around one tributary model: a mapping table and a bus
 * tributary type combo built on it, plus a row selection. The tributary model is registered as a
 * child of this composite. Each getter returns the same instance on every call. CircuitModel takes
 * a PortModel and builds its own table on this same tributary model.
 */
package wmt.common.components;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

import portal.publishers.Model;

import unnamed.BusTribTypeModel;
import unnamed.CompositeModel;
import unnamed.TributaryModel;
import unnamed.TributaryTable;

import wmt.common.framework.ModelContext;
import wmt.common.framework.ModelId;

public final class PortModel extends CompositeModel {
    private final TributaryModel tributaries;
    private final TableModel mapping;
    private final ListSelectionModel selection = new DefaultListSelectionModel();
    private final ComboBoxModel busTypes;

    public PortModel(ModelContext context, TributaryModel tributaries) {
        super(context, new ModelId("port"));
        this.tributaries = tributaries;
        mapping = new TributaryTable(tributaries, true);
        busTypes = new BusTribTypeModel(tributaries);
        addModels(new Model[] { tributaries });
    }

    public final TributaryModel getTributaryModel() {
        return tributaries;
    }

    public final TableModel getMappingTableModel() {
        return mapping;
    }

    public final ListSelectionModel getMappingSelectionModel() {
        return selection;
    }

    public final ComboBoxModel getBusTribTypeModel() {
        return busTypes;
    }
}
