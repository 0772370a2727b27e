package portal.config.circuits;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;
import portal.publishers.TablePublisher;

/**
 * Obtains a sorted list of the port values of all connected rows in a circuit table.
 */
final class ConnectedValuesLookup implements PublisherFunction
{
    /**
     * The ports from which the values are taken.
     */
    private TablePublisher ports;

    /**
     * The module table which displays the config.
     */
    private MultiCastCircuitModuleTable moduleTable;

    /**
     * Constructor assigns the list of ports and the view.
     *
     * @param owner the controller with which this rule is associated.
     * @param ports the ports from which the values are taken.
     * @param moduleTable the module with the selection.
     */
    ConnectedValuesLookup(MultiCircuitView owner, TablePublisher ports, MultiCastCircuitModuleTable moduleTable)
    {
        this.ports = ports;
        this.moduleTable = moduleTable;
    }

    public final Object compute(Publisher[] publishers)
    {
        // The TreeSet sorts the values and drops duplicates, so ranges 1..3 and 2..4 give [1, 2,
        // 3, 4].
        final Set values = new TreeSet();
        // Every row is scanned on each apply; the column indices come from the module table.
        for (int i = 0; i < ports.getRowCount(); i++)
        {
            // only connected ports contribute their values
            if (((CircuitPort) ports.getValueAt(i, moduleTable.remote())).isConnected())
                values.addAll(((CircuitRange) ports.getValueAt(i, moduleTable.localPort())).getRange().getValues());
        }
        // The sorted values are copied into a new list for the result.
        return new ArrayList(values);
    }
}
