package portal.config.circuits;

import portal.publishers.BasicColumnKey;
import portal.publishers.ColumnKey;

/**
 * The columns of the multicast rows of a connectable: its port and the far port, their ranges,
 * the direction and whether it may change, the name, the circuit row it comes from and its
 * validity.
 */
final class MultiCastCircuitModuleTable {
    private final ColumnKey keys[] = new ColumnKey[9];

    MultiCastCircuitModuleTable() {
        for(int i = 0; i < keys.length; i++)
            keys[i] = new BasicColumnKey(i == 1 || i == 3 || i == 4 || i == 6);
    }

    final ColumnKey local() { return keys[0]; }
    final ColumnKey remote() { return keys[1]; }
    final ColumnKey localPort() { return keys[2]; }
    final ColumnKey remotePort() { return keys[3]; }
    final ColumnKey direction() { return keys[4]; }
    final ColumnKey directionModifyable() { return keys[5]; }
    final ColumnKey name() { return keys[6]; }
    final ColumnKey src() { return keys[7]; }
    final ColumnKey valid() { return keys[8]; }
}
