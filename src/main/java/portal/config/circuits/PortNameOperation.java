package portal.config.circuits;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Publisher;

import unnamed.Connection;
import wmt.common.framework.ConnectionKind;

/**
 * Names the ports of a module: the module's own port needs no name, and on a circuit module each
 * numbered port is named by the module's label and its number.
 */
final class PortNameOperation implements Operation {
    private final ConnectionKind kind;
    private final Publisher query;
    private final Connection connection;

    PortNameOperation(ConnectionKind kind, Publisher query, Connection connection) {
        this.kind = kind;
        this.query = query;
        this.connection = connection;
    }

    public final Operand[] getOperands() {
        return new Operand[] { query };
    }

    public final Object operate() {
        Map names = new HashMap();
        names.put(PortType.DEFAULT, "");
        String label = connection.getModule().getContextId().getLabel();
        for(Iterator i = ((List) query.getValue()).iterator(); i.hasNext();) {
            PortType port = (PortType) i.next();
            if(port.isNumbered() && kind == ConnectionKind.CIRCUITS)
                names.put(port, label + " " + (port.getIndex() + 1));
        }
        return new CircuitNameMap(names);
    }

    public final void inverse(Object value) {
    }
}
