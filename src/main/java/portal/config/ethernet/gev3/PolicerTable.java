/*
 * Presents one row per channel, pairing the channel's port key with the SchedulingPolicy it uses.
 * The rows are backed by three tables: the port key table, the queue mode and weight table that
 * holds the policy data, and the published POLICER_INDEX table. Reading decodes each channel's
 * policy from the slice its index points to. Writing removes duplicate policies, stores each
 * distinct one once and rewrites the index of every channel. create gathers the tables from a
 * Connection and wraps the result in a CompositeTable.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.ColumnKey;
import portal.publishers.CompositeSource;
import portal.publishers.CompositeTable;
import portal.publishers.DataTable;
import portal.publishers.DefinitionTable;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.RowValues;
import portal.publishers.SimpleColumnKey;
import portal.publishers.TableSlice;

import unnamed.Connection;
import unnamed.NumericValue;

import syviza.definition.Attributes;
import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

public final class PolicerTable implements CompositeSource {

    /** The key used to store the lookup column. */
    public final static ColumnKey lookupKey = new SimpleColumnKey(true);

    /**
     * channelTable supplies the rows and port keys, portTable holds the policy slices, and
     * classTable holds each channel's POLICER_INDEX. Rows of channelTable and classTable
     * correspond by position.
     */
    private final DataTable portTable, channelTable, classTable;

    /** Construct a new PolicerTable from the channel table, the policer data
     * table and the per-channel policer index table. */
    private PolicerTable(DataTable channelPort, DataTable portData,
            DataTable channelClass) {
        this.channelTable = channelPort;
        this.portTable = portData;
        this.classTable = channelClass;
    }

    /** Builds the per-channel policer table of the connection. */
    public static DataTable create(
            Connection connection) {
        DefinitionTable policerTable = connection
                .getTable(new ObjectDefinition[] { Attributes.QUEUE_MODE,
                        Attributes.QUEUE_WEIGHT });
        DataTable serviceClassTable = connection
                .getPublishedTable(EthernetPublishers.defaultPublisher(),
                        new ObjectDefinition[] { ObjectDefinitions.POLICER_INDEX });
        PortKeyTable portAndChannel = EthernetPublishers
                .loadPortKeys(connection);
        // The port key table is passed first and so becomes channelTable; the queue table becomes
        // portTable and the published index table becomes classTable.
        return new CompositeTable(
                new PolicerTable((DataTable) portAndChannel, policerTable,
                        serviceClassTable));
    }

    /**
     * Rows are keyed by port key, and the decoded policy is stored under lookupKey.
     */
    public final ColumnKey[] getKeys() {
        return new ColumnKey[] { EthernetPublishers.portKey, lookupKey };
    }

    public final Object[] getSources() {
        return new Object[] { this.portTable,
                this.channelTable, this.classTable };
    }

    public final List readRows() {
        List result = new ArrayList();
        // Row i of channelTable is matched with row i of classTable by position.
        for (int i = 0; i < this.channelTable.getRowCount(); i++) {
            RowValues channel = new RowValues();
            channel.put(EthernetPublishers.portKey, this.channelTable
                    .getValue(i, EthernetPublishers.portKey));
            int serviceClass = ((NumericValue) this.classTable
                    .getField(i, ObjectDefinitions.POLICER_INDEX)).intValue();
            // A policy index points to the slice at offset index << 3, that is index * 8, with
            // size 8: index 2 reads the slice at offset 16.
            final SchedulingPolicy policy = (SchedulingPolicy) SchedulingPolicy.FACTORY
                    .decode(new TableSlice(this.portTable, serviceClass << 3, 8));
            channel.put(lookupKey, policy);
            result.add(new Row(channel));
        }

        return result;
    }

    /**
     * The data rows must be in the same order as the classTable rows, since the index of the i-th
     * row is written to classTable row i.
     */
    public final List writeRows(List data) {
        int i = 0;
        List seenPolicers = new ArrayList();
        for (Iterator iter = data.iterator(); iter.hasNext();) {
            Row nextPortKey = (Row) iter.next();
            SchedulingPolicy nextPolicy = (SchedulingPolicy) nextPortKey
                    .get(lookupKey);
            // Policies are matched with equals, so equal policies share one index, and indices are
            // given out in the order first seen. E.g. policies [P, Q, P] get indices 0, 1, 0, with
            // P written once at offset 0 and Q once at offset 8.
            int index = seenPolicers.indexOf(nextPolicy);
            if (index == -1) {
                index = seenPolicers.size();
                seenPolicers.add(nextPolicy);
                nextPolicy.writeTo(new TableSlice(this.portTable, index << 3, 8));
            }
            this.classTable.setField(i++, ObjectDefinitions.POLICER_INDEX, new NumericValue(
                    index));
        }

        return null;
    }

    public final Integer getRowLimit() {
        return null;
    }

}
