/*
 * Gathers what a circuit editor needs around one PortModel: a tributary table over the port's
 * tributary model, a row selection, and a two-entry combo of tributary kinds. The port is
 * registered as a child of this composite. Each getter returns the same instance on every call, so
 * views bound to it share state.
 */
package wmt.common.components;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

import portal.publishers.Model;

import unnamed.CompositeModel;
import unnamed.TributaryKind;
import unnamed.TributaryTable;

import wmt.common.framework.ModelContext;
import wmt.common.framework.ModelId;

public final class CircuitModel extends CompositeModel {
    private final PortModel port;
    private final TableModel table;
    private final ListSelectionModel selection = new DefaultListSelectionModel();
    /**
     * DefaultComboBoxModel selects its first item, so STANDARD starts selected.
     */
    private final ComboBoxModel tribTypes = new DefaultComboBoxModel(new Object[] { TributaryKind.STANDARD, TributaryKind.FALLBACK });

    public CircuitModel(ModelContext context, PortModel port) {
        super(context, new ModelId("circuit"));
        this.port = port;
        // PortModel builds its mapping table on the same tributary model with true, so the two
        // tables are different views of one model.
        table = new TributaryTable(port.getTributaryModel(), false);
        addModels(new Model[] { port });
    }

    public final PortModel getPortModel() {
        return port;
    }

    public final TableModel getTributaryTableModel() {
        return table;
    }

    public final ListSelectionModel getTributarySelectionModel() {
        return selection;
    }

    public final ComboBoxModel getTribTypeModel() {
        return tribTypes;
    }
}
