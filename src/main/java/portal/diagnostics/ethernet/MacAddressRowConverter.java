/*
 * Turns the packed MAC table of a table publisher into display rows. toRows walks every row of the
 * source table and parses that row's MAC_ADDRESS_TABLE octets with the MAC entry format. It emits
 * one TableRow per parsed record and uses the MacAdressTable passed in only for its column keys.
 * Rows follow source row order, then record order within each row.
 */
package portal.diagnostics.ethernet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import portal.publishers.DataSource;
import portal.publishers.RowBuilder;
import portal.publishers.RowConverter;
import portal.publishers.TablePublisher;
import portal.publishers.TableRow;

import unnamed.MacTableEntry;
import unnamed.NumericValue;
import unnamed.Octets;

import wmt.common.framework.Constants;

import syviza.definition.Definitions;

final class MacAddressRowConverter implements RowConverter {
    private final TablePublisher tableSource;


    public MacAddressRowConverter(TablePublisher tableSource) {
        this.tableSource = tableSource;
    }

    public final DataSource[] getInputs() {
        return new DataSource[] {tableSource};
    }

    public final Integer getIndex() {
        return null;
    }

    public final List merge(List previous, Object child) {
        return null;
    }

    public final List toRows(Object partial) {
        MacAdressTable table = (MacAdressTable) partial;
        
        ArrayList rows = new ArrayList();
        
        // The loop bound comes from tableSource, not from partial, so an empty source table gives
        // an empty list even when partial is set.
        for (int i = 0; i < tableSource.getRowCount(); i++) {
            Octets data = (Octets) tableSource.getValue(i, Definitions.MAC_ADDRESS_TABLE);
            PortRecordParser parser = new PortRecordParser(data.getBytes(), Constants.MAC_ENTRY_FORMAT);

            for (MacTableEntry record: parser.getRecords()) {
                RowBuilder row = new RowBuilder();
                
                row.set(table.vid(), new NumericValue(record.getVid()));
                row.set(table.portMembersDisplay(), record.getPortMembersDisplay());
                // Arrays.asList gives a fixed-size list view of the port member array.
                row.set(table.portMembers(), Arrays.asList(record.getPortMembers()));
                row.set(table.address(), new Octets(record.getAddress()));
                row.set(table.status(), record.getStatus());
                
                rows.add(new TableRow(row));
            }
        }
        
        return rows;
    } 
}
