/*
 * Keeps the component's ports as a list of PortEntry, rebuilt from the device table by read each
 * time the table changes and once at construction. Rows with no CONFIG value are skipped.
 * selection holds whatever value callers set, such as PortTable on a click.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.TablePublisher;
import portal.publishers.ValueHolder;
import portal.publishers.ValuePublisher;

import wmt.common.framework.Status;

import syviza.definition.ObjectDefinition;

/** The ports of a component (the device's PORT_INDEX rows) and the one selected. */
public final class PortMonitor {
    private final ValueHolder entries = new ValueHolder();
    private final ValueHolder selection = new ValueHolder();

    private PortMonitor(TablePublisher ports) {
        ChangeHandler read = () -> {
            List list = new ArrayList();
            for(int i = 0; i < ports.getRowCount(); i++)
                if(ports.get(i, ValueKind.CONFIG) != null)
                    list.add(new PortEntry(Config.forPort(((Number) ports.get(i, ValueKind.CONFIG)).intValue()), new Status(ports.get(i, ValueKind.STATUS))));
            entries.setValue(list);
        };
        ports.addListener(read);
        read.run();
    }

    public static PortMonitor create(Connection connection) {
        // Asks for a table with just the CONFIG and STATUS columns, which the constructor reads by
        // row.
        return new PortMonitor(connection.getTable(new ObjectDefinition[] { ValueKind.CONFIG, ValueKind.STATUS }));
    }

    public final ValuePublisher entries() {
        return entries;
    }

    public final ValuePublisher selection() {
        return selection;
    }
}
