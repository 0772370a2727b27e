/*
 * Opens two tables on the context's connection, one over RWPR and one over the three per-port RWPR
 * columns. Every accessor wraps a table in a DerivedPublisher built by row, which picks one keyed
 * row and one field. The numbered accessors use fixed keys 1 to 10 of the RWPR table, and
 * getPortStatus keys the port table by the port's index. configPublisher and statusPublisher hand
 * out the whole tables.
 */
package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;

import wmt.common.framework.Key;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

/**
 * The RWPR circuits of a component: rows 1 to 10 of the device's RWPR give the summary, ring,
 * peer, enabled flag, and the tab's visible flag, DRA id, alternate flag, shared ports, common
 * port count and header; RWPR_PORT_STATE, _DETAIL and _EXTENDED give each port's status.
 */
public final class RwprCircuits implements TooltipSource {
    private final Connection connection;
    private final TablePublisher rwpr;
    private final TablePublisher ports;

    public RwprCircuits(PortalContext context, ComponentDescription component) {
        connection = context.connection;
        rwpr = connection.getTable(new ObjectDefinition[] { Definitions.RWPR });
        ports = connection.getTable(new ObjectDefinition[] { Definitions.RWPR_PORT_STATE, Definitions.RWPR_PORT_DETAIL, Definitions.RWPR_PORT_EXTENDED });
    }

    /**
     * The function ignores its inputs and scans the captured table on each compute. It returns the
     * field of the first row whose key equals new Key(instance), or null if none matches; instance
     * 3 reads the row keyed 3.
     */
    private static ValuePublisher row(TablePublisher table, int instance, ObjectDefinition field) {
        return new DerivedPublisher((ValueFunction) in -> {
            for(int i = 0; i < table.getRowCount(); i++)
                if(new Key(instance).equals(table.getRow(i).key()))
                    return table.get(i, field);
            return null;
        }, table);
    }

    public final RwprPortStatus getPortStatus(Config port) {
        int n = port.getIndex();
        // All three publishers use the same index n, so they read three fields of one port row.
        return new RwprPortStatus(row(ports, n, Definitions.RWPR_PORT_STATE), row(ports, n, Definitions.RWPR_PORT_DETAIL), row(ports, n, Definitions.RWPR_PORT_EXTENDED));
    }

    /**
     * Each call builds a new publisher, so callers that need the same one should keep it.
     */
    public final ValuePublisher summary() {
        return row(rwpr, 1, Definitions.RWPR);
    }

    public final ValuePublisher ringInfo() {
        return row(rwpr, 2, Definitions.RWPR);
    }

    public final ValuePublisher peerInfo() {
        return row(rwpr, 3, Definitions.RWPR);
    }

    public final ValuePublisher enabled() {
        return row(rwpr, 4, Definitions.RWPR);
    }

    public final Publisher getVisible() {
        return row(rwpr, 5, Definitions.RWPR);
    }

    public final Publisher getDraId() {
        return row(rwpr, 6, Definitions.RWPR);
    }

    public final Publisher getDraAlternate() {
        return row(rwpr, 7, Definitions.RWPR);
    }

    public final Publisher getShared() {
        return row(rwpr, 8, Definitions.RWPR);
    }

    public final Publisher getCommonPorts() {
        return row(rwpr, 9, Definitions.RWPR);
    }

    public final Publisher getHeader() {
        return row(rwpr, 10, Definitions.RWPR);
    }

    public final Publisher configPublisher() {
        return rwpr;
    }

    public final Publisher statusPublisher() {
        return ports;
    }
}
