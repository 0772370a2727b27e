package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValueFunction;

import wmt.common.framework.Key;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

/**
 * The DPP link and counters of a device: the device's DPP_STATUS rows 1 to 9 hold the header, the
 * DRA id, the TX and RX byte counts, the link state, the RAC status and address and the DAC
 * status and address.
 */
public final class DiagnosticsModel {
    private final TablePublisher status;

    public DiagnosticsModel(Connection connection, DeviceInfo info) {
        status = connection.getTable(new ObjectDefinition[] { Definitions.DPP_STATUS });
    }

    public final boolean isEmpty() {
        return status.getRowCount() == 0;
    }

    private Publisher field(int row, boolean address) {
        return new DerivedPublisher((ValueFunction) in -> {
            for(int i = 0; i < status.getRowCount(); i++)
                if(new Key(row).equals(status.getRow(i).key())) {
                    Object value = status.get(i, Definitions.DPP_STATUS);
                    return address && value != null ? new IpAddress(value.toString()) : value;
                }
            return null;
        }, status);
    }

    public final Publisher getHeader() {
        return field(1, false);
    }

    public final Publisher getDraId() {
        return field(2, false);
    }

    public final Publisher getTxBytes() {
        return field(3, false);
    }

    public final Publisher getRxBytes() {
        return field(4, false);
    }

    public final Publisher getLinkUp() {
        return field(5, false);
    }

    public final Publisher getRacStatus() {
        return field(6, false);
    }

    public final Publisher getRacDevice() {
        return field(7, true);
    }

    public final Publisher getDacStatus() {
        return field(8, false);
    }

    public final Publisher getDacDevice() {
        return field(9, true);
    }
}
